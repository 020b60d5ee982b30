/*
 * Declares the typed binding for the activity_edit_pay_password layout. It exposes the included
 * toolbar's binding, three text fields and a hint view, and holds five bindable variables. Four of
 * these are ObservableField<String> holders for the old, new and confirmed password and the
 * verification code; the fifth is the activity that receives clicks. Getters return the stored
 * fields directly, and the setters are left to a concrete subclass that observes the holders.
 * Every static inflate and bind overload ends in DataBindingUtil with this layout's id, and
 * substitutes the default DataBindingComponent when none is passed.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity;

public abstract class ActivityEditPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final EditText editPasswordNew;

  @NonNull
  public final EditText editPasswordOld;

  @NonNull
  public final TextView textViewHint;

  /**
   * The holders themselves are the variables. A caller keeps a holder and calls get() for the
   * current text, because the subclass in this package writes typed text back into the holders.
   */
  @Bindable
  protected ObservableField<String> mPasswordNew;

  /**
   * This class has no public view field for the confirmation text, so it is reached only through
   * this holder.
   */
  @Bindable
  protected ObservableField<String> mPasswordConfirm;

  @Bindable
  protected ObservableField<String> mPasswordOld;

  @Bindable
  protected ObservableField<String> mVerificationCode;

  @Bindable
  protected EditPayPasswordActivity mActivity;

  /**
   * The toolbar is registered as a contained binding first. The remaining views are stored as
   * given, and the subclass fills them from fixed slots of its bindings array.
   */
  protected ActivityEditPayPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, EditText editVerificationCode,
      EditText editPasswordNew, EditText editPasswordOld, TextView textViewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    setContainedBinding(this.layoutToolbar);
    this.editVerificationCode = editVerificationCode;
    this.editPasswordNew = editPasswordNew;
    this.editPasswordOld = editPasswordOld;
    this.textViewHint = textViewHint;
  }

  public abstract void setPasswordNew(@Nullable ObservableField<String> passwordNew);

  @Nullable
  public ObservableField<String> getPasswordNew() {
    return mPasswordNew;
  }

  public abstract void setPasswordConfirm(@Nullable ObservableField<String> passwordConfirm);

  @Nullable
  public ObservableField<String> getPasswordConfirm() {
    return mPasswordConfirm;
  }

  public abstract void setPasswordOld(@Nullable ObservableField<String> passwordOld);

  @Nullable
  public ObservableField<String> getPasswordOld() {
    return mPasswordOld;
  }

  public abstract void setVerificationCode(@Nullable ObservableField<String> verificationCode);

  @Nullable
  public ObservableField<String> getVerificationCode() {
    return mVerificationCode;
  }

  public abstract void setActivity(@Nullable EditPayPasswordActivity activity);

  @Nullable
  public EditPayPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEditPayPasswordBinding>inflate(inflater, R.layout.activity_edit_pay_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and false for attach, so the root comes back detached and gets no
    // parent layout params.
    return DataBindingUtil.<ActivityEditPayPasswordBinding>inflate(inflater, R.layout.activity_edit_pay_password, null, false, bindingComponent);
  }

  public static ActivityEditPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPayPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_edit_pay_password.
    return (ActivityEditPayPasswordBinding)bind(bindingComponent, view, R.layout.activity_edit_pay_password);
  }
}
