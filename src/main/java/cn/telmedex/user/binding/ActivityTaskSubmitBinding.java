/*
 * Declares the binding for the task-submit screen layout. A subclass constructor hands in the
 * toolbar include, the two text buttons and the web view, which are kept as final public fields.
 * Six bindable variables live in protected fields that only the subclass setters write, and the
 * getters read them back. Callers get an instance from the static inflate or bind factories, which
 * resolve activity_task_submit through DataBindingUtil and cast the result to this type. After
 * that they supply data through the abstract setters.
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
import android.webkit.WebView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity;

public abstract class ActivityTaskSubmitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ObservableArrayList<String> mImageList;

  @Bindable
  protected TaskSubmitActivity mActivity;

  @Bindable
  protected RepresentDetailEntity mDetail;

  @Bindable
  protected ObservableField<String> mHeadline;

  @Bindable
  protected ObservableField<String> mNumText;

  @Bindable
  protected ObservableField<String> mStatusText;

  /**
   * Passes the root view and the local field count to ViewDataBinding; the count sizes the table
   * of observable variables that a subclass registers against by slot number.
   */
  protected ActivityTaskSubmitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding toolbar, TextView leftButton,
      TextView rightButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so the toolbar's own pending bindings run
    // through this binding's lifecycle.
    setContainedBinding(this.toolbar);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.webView = webView;
  }

  /**
   * In TaskSubmitBindingImpl the list is also observed, so later additions or removals refresh the
   * image slots without calling this setter again.
   */
  public abstract void setImageList(@Nullable ObservableArrayList<String> imageList);

  @Nullable
  public ObservableArrayList<String> getImageList() {
    return mImageList;
  }

  public abstract void setActivity(@Nullable TaskSubmitActivity activity);

  @Nullable
  public TaskSubmitActivity getActivity() {
    return mActivity;
  }

  public abstract void setDetail(@Nullable RepresentDetailEntity detail);

  @Nullable
  public RepresentDetailEntity getDetail() {
    return mDetail;
  }

  public abstract void setHeadline(@Nullable ObservableField<String> headline);

  @Nullable
  public ObservableField<String> getHeadline() {
    return mHeadline;
  }

  public abstract void setNumText(@Nullable ObservableField<String> numText);

  @Nullable
  public ObservableField<String> getNumText() {
    return mNumText;
  }

  public abstract void setStatusText(@Nullable ObservableField<String> statusText);

  @Nullable
  public ObservableField<String> getStatusText() {
    return mStatusText;
  }

  /**
   * Uses the default binding component; same as the four-argument form with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil maps the activity_task_submit layout to a subclass of this
    // type.
    return (ActivityTaskSubmitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_submit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // attach the root view itself.
    return (ActivityTaskSubmitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_task_submit, null, false, bindingComponent);
  }

  public static ActivityTaskSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskSubmitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated activity_task_submit tree, such as a content view set elsewhere,
    // instead of inflating a new one.
    return (ActivityTaskSubmitBinding)bind(bindingComponent, view, R.layout.activity_task_submit);
  }
}
