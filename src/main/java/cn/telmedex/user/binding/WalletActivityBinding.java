/*
 * Abstract binding type for the activity_wallet layout. It holds the included toolbar binding and
 * two bindable variables, a wallet entity and the activity, and leaves their setters to the
 * generated implementation. The static inflate overloads create the layout through
 * DataBindingUtil, using the default binding component when none is given. bindView instead wraps
 * a view that was already inflated from that layout.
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

public abstract class WalletActivityBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    // variables
    @Bindable
    protected cn.telmedex.user.ui.entity.mine.wallet.WalletEntity mEntity;
    @Bindable
    protected cn.telmedex.user.ui.view.mine.wallet.WalletActivity mActivity;

    /**
     * localFieldCount sizes the observer slots in ViewDataBinding, and the implementation passes
     * 1, for the toolbar. Registering the toolbar as a contained binding links it to this parent
     * binding.
     */
    protected WalletActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LayoutToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
    }

    @Nullable
    public cn.telmedex.user.ui.entity.mine.wallet.WalletEntity getEntity() {
        return mEntity;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind; the getter above
     * returns whatever was stored, possibly null.
     */
    public abstract void setEntity(@Nullable cn.telmedex.user.ui.entity.mine.wallet.WalletEntity Entity);

    @Nullable
    public cn.telmedex.user.ui.view.mine.wallet.WalletActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(@Nullable cn.telmedex.user.ui.view.mine.wallet.WalletActivity Activity);

    @NonNull
    public static WalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WalletActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (WalletActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wallet, null, false, bindingComponent);
    }

    public static WalletActivityBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletActivityBinding bindView(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_wallet instead of inflating a new one.
        return (WalletActivityBinding) bind(bindingComponent, view, R.layout.activity_wallet);
    }
}
