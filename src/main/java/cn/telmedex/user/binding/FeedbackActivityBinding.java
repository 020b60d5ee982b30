/*
 * Typed view-binding base for the activity_feedback layout, giving direct fields for the toolbar
 * include, content and contact inputs, tag flow layout and submit text. Its bindable variables are
 * an observable tag list, three observable strings and the FeedbackActivity; the generated
 * subclass implements each setter, and because these are observables, later changes to them can
 * reach the views without calling the setter again. Each getter returns what its protected field
 * holds, null until set, and the static methods inflate or bind the layout through
 * DataBindingUtil.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.setting.help.feedback.FeedbackActivity;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includedBinding;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected ObservableArrayList<String> tags;

  @Bindable
  protected ObservableField<String> content;

  @Bindable
  protected ObservableField<String> contact;

  @Bindable
  protected ObservableField<String> extra;

  @Bindable
  protected FeedbackActivity activity;

  /**
   * localFieldCount comes from the subclass and sizes the table of observables this binding
   * listens to.
   */
  protected FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutToolbarBinding includedBinding, EditText contentEdit, EditText contactEdit,
      TagFlowLayout tagLayout, TextView submitText) {
    super(bindingComponent, root, localFieldCount);
    this.includedBinding = includedBinding;
    // As on the about screen, the included toolbar binding is linked so its rebinds run through
    // this parent.
    setContainedBinding(this.includedBinding);
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.tagLayout = tagLayout;
    this.submitText = submitText;
  }

  /**
   * tags is an ObservableArrayList, so adding or removing entries after it is set can update the
   * layout.
   */
  public abstract void setTags(@Nullable ObservableArrayList<String> tags);

  @Nullable
  public ObservableArrayList<String> getTags() {
    return tags;
  }

  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return content;
  }

  public abstract void setContact(@Nullable ObservableField<String> contact);

  @Nullable
  public ObservableField<String> getContact() {
    return contact;
  }

  public abstract void setExtra(@Nullable ObservableField<String> extra);

  @Nullable
  public ObservableField<String> getExtra() {
    return extra;
  }

  public abstract void setActivity(@Nullable FeedbackActivity activity);

  @Nullable
  public FeedbackActivity getActivity() {
    return activity;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A root with attachToRoot false still lets the layout's root params be resolved against it
    // without adding the view.
    return DataBindingUtil.<FeedbackActivityBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FeedbackActivityBinding>inflate(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackActivityBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an activity_feedback layout.
    return (FeedbackActivityBinding) bind(component, view, R.layout.activity_feedback);
  }
}
