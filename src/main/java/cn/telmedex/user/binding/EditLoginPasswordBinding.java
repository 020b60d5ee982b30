/*
 * Declares the binding for the edit-login-password screen layout. It holds the toolbar
 * sub-binding, three password EditTexts and four bindable variables: the activity and three
 * observable text fields. Every static inflate and bind overload resolves to
 * R.layout.activity_edit_login_password, and the overloads without a component fill in
 * DataBindingUtil's default one. The setters are abstract; EditLoginPasswordBindingImpl implements
 * them by storing the value, marking a dirty bit and requesting a rebind, while the getters here
 * just return the stored field.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.setting.safety.login.EditLoginPasswordActivity;

public abstract class EditLoginPasswordBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;


    @Bindable
    protected EditLoginPasswordActivity activity;

    @Bindable
    protected ObservableField<String> firstText;

    @Bindable
    protected ObservableField<String> thirdText;

    @Bindable
    protected ObservableField<String> secondText;


    protected EditLoginPasswordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LayoutToolbarBinding toolbar, EditText firstInput, EditText secondInput, EditText thirdInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar as a child of this binding. The implementation also forwards
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to it, so the
        // toolbar refreshes together with this layout.
        setContainedBinding(this.toolbar);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
    /**
     * Implementations store the activity and request a rebind. The activity is the target that the
     * confirm and back clicks are dispatched to.
     */
    public abstract void setActivity(@Nullable EditLoginPasswordActivity activity);
    @Nullable
    public EditLoginPasswordActivity getActivity() {
        return activity;
    }

    /**
     * A null field leaves the first input with no text source: the implementation then binds null
     * text, and edits are no longer copied anywhere.
     */
    public abstract void setFirstText(@Nullable ObservableField<String> FirstText);
    @Nullable
    public ObservableField<String> getFirstText() {
        return firstText;
    }

    public abstract void setSecondText(@Nullable ObservableField<String> SecondText);
    @Nullable
    public ObservableField<String> getSecondText() {
        return secondText;
    }

    public abstract void setThirdText(@Nullable ObservableField<String> ThirdText);
    @Nullable
    public ObservableField<String> getThirdText() {
        return thirdText;
    }

    @NonNull
    public static EditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view tree from activity_edit_login_password and returns its binding. When
        // attachToRoot is true, the new views are added to root.
        return DataBindingUtil.<EditLoginPasswordBinding>inflate(inflater, R.layout.activity_edit_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EditLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout root gets no layout params from a container at inflate time,
        // and nothing is attached.
        return DataBindingUtil.<EditLoginPasswordBinding>inflate(inflater, R.layout.activity_edit_login_password, null, false, bindingComponent);
    }
    public static EditLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditLoginPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // activity_edit_login_password.
        return (EditLoginPasswordBinding)bind(bindingComponent, view, R.layout.activity_edit_login_password);
    }
}
