/*
 * Abstract binding type for the activity_withdraw layout. It exposes the included toolbar binding
 * and the amount EditText as public fields, and declares five bindable variables: a user entity,
 * observable amount and real-name strings, a plain bank-name string, and the activity. Getters
 * return the stored fields, while the setters are abstract and left to a subclass. The static
 * inflate and bindView overloads go through DataBindingUtil with the default binding component
 * unless one is passed in.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public abstract class WithdrawActivityBinding extends ViewDataBinding {

    /**
     * The included toolbar binding, which the constructor links to this one as a contained
     * binding.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    // views
    @NonNull
    public final android.widget.EditText amountInput;
    // variables
    @Bindable
    protected cn.telmedex.user.ui.entity.mine.user.UserEntity mUser;
    /**
     * mAmount and mRealName are ObservableField holders, unlike the plain String mBankName, whose
     * value changes only through setBankName.
     */
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mAmount;
    @Bindable
    protected android.databinding.ObservableField<java.lang.String> mRealName;
    @Bindable
    protected java.lang.String mBankName;
    @Bindable
    protected cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity mActivity;

    /**
     * localFieldCount comes from the subclass and sizes the observer slots. The toolbar is stored
     * and linked before amountInput is assigned.
     */
    protected WithdrawActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LayoutToolbarBinding toolbarBinding, android.widget.EditText amountInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.amountInput = amountInput;
    }

    @Nullable
    public cn.telmedex.user.ui.entity.mine.user.UserEntity getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable cn.telmedex.user.ui.entity.mine.user.UserEntity User);

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getAmount() {
        return mAmount;
    }

    /**
     * Takes the holder itself, so replacing the holder is a different operation from calling set
     * on the current one.
     */
    public abstract void setAmount(@Nullable android.databinding.ObservableField<java.lang.String> Amount);

    @Nullable
    public android.databinding.ObservableField<java.lang.String> getRealName() {
        return mRealName;
    }

    public abstract void setRealName(@Nullable android.databinding.ObservableField<java.lang.String> RealName);

    @Nullable
    public java.lang.String getBankName() {
        return mBankName;
    }

    public abstract void setBankName(@Nullable java.lang.String BankName);

    @Nullable
    public cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity Activity);

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WithdrawActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the returned root view.
        return (WithdrawActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }

    public static WithdrawActivityBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawActivityBinding bindView(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_withdraw instead of inflating a new one.
        return (WithdrawActivityBinding) bind(bindingComponent, view, R.layout.activity_withdraw);
    }
}
