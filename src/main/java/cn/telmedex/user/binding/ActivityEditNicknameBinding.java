/*
 * Declares the typed binding for the activity_edit_nickname layout. It exposes the included
 * toolbar's binding, the nickname EditText and one bindable variable, the activity, whose setter a
 * concrete subclass supplies. Every static inflate and bind overload ends in DataBindingUtil with
 * this layout's id, and uses the default DataBindingComponent when the caller gives none.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.setting.info.EditNicknameActivity;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final EditText etNickname;

  @Bindable
  protected EditNicknameActivity mActivity;

  /**
   * The toolbar is registered as a contained binding before anything else is stored, so work on
   * this binding can also reach the include. _localFieldCount sizes the slots the subclass uses to
   * observe fields.
   */
  protected ActivityEditNicknameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, EditText etNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.etNickname = etNickname;
  }

  /**
   * A concrete subclass stores the value in mActivity and schedules a rebind. getActivity returns
   * that field, which is null until it is set.
   */
  public abstract void setActivity(@Nullable EditNicknameActivity activity);

  @Nullable
  public EditNicknameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditNicknameBinding>inflate(inflater, R.layout.activity_edit_nickname, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root is standalone and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditNicknameBinding>inflate(inflater, R.layout.activity_edit_nickname, null, false, bindingComponent);
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_edit_nickname, since that layout id
    // selects the binding class that is built.
    return (ActivityEditNicknameBinding)bind(bindingComponent, view, R.layout.activity_edit_nickname);
  }
}
