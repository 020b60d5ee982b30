/*
 * Declares the typed binding for the activity_edit_user_info layout. It exposes the included
 * toolbar's binding, one text view and two bindable variables, a UserEntity and the activity.
 * Getters return the stored fields, and the setters are left to a concrete subclass. Every static
 * inflate overload and bind ends in DataBindingUtil with this layout's id, and uses the default
 * DataBindingComponent when none is supplied.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textView;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected EditUserInfoActivity mActivity;

  /**
   * Registers the toolbar include as a contained binding before storing the text view, so work on
   * this binding can also reach the include.
   */
  protected ActivityEditUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.textView = textView;
  }

  /**
   * A concrete subclass stores the value in mUser; getUser returns null until it does.
   */
  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setActivity(@Nullable EditUserInfoActivity activity);

  @Nullable
  public EditUserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the view comes back standalone without container layout
    // params.
    return DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, null, false, bindingComponent);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from activity_edit_user_info, since that
    // layout id selects the binding class that is built.
    return (ActivityEditUserInfoBinding)bind(bindingComponent, view, R.layout.activity_edit_user_info);
  }
}
