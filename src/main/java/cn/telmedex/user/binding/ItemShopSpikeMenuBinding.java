/*
 * Abstract binding for the item_shop_spike_menu layout. It holds six bindable variables: a spike
 * title entity, a map of Integer keys to Boolean values, two ObservableInt indexes, a list
 * position and the adapter that receives clicks. Getters return the stored fields and every setter
 * is abstract, so a subclass decides which values register observers and schedule a rebind. The
 * static inflate and bind methods obtain an instance for that layout through DataBindingUtil and
 * cast it.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.spike.SpikeTitleAdapter;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;

public abstract class ItemShopSpikeMenuBinding extends ViewDataBinding {
    @Bindable
    protected ShopSpikeTitleEntity mSpikeTitle;
    /**
     * ObservableMap and ObservableInt values can report their own changes, unlike the plain
     * fields; whether those reports are listened to depends on the subclass's setters.
     */
    @Bindable
    protected ObservableMap<Integer, Boolean> mSelectionMap;
    @Bindable
    protected ObservableInt mSelectedIndex;
    @Bindable
    protected ObservableInt mCurrentIndex;
    /**
     * Boxed, so it stays null until a position is given.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected SpikeTitleAdapter mListener;

    protected ItemShopSpikeMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The implementation stores each value in the matching protected field, which is what the
     * getter returns.
     */
    public abstract void setSpikeTitle(@Nullable ShopSpikeTitleEntity spikeTitle);
    @Nullable
    public ShopSpikeTitleEntity getSpikeTitle() {
        return mSpikeTitle;
    }
    public abstract void setSelectionMap(@Nullable ObservableMap<Integer, Boolean> selectionMap);
    @Nullable
    public ObservableMap<Integer, Boolean> getSelectionMap() {
        return mSelectionMap;
    }
    public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);
    @Nullable
    public ObservableInt getSelectedIndex() {
        return mSelectedIndex;
    }
    public abstract void setCurrentIndex(@Nullable ObservableInt currentIndex);
    @Nullable
    public ObservableInt getCurrentIndex() {
        return mCurrentIndex;
    }
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setListener(@Nullable SpikeTitleAdapter listener);
    @Nullable
    public SpikeTitleAdapter getListener() {
        return mListener;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null when none has been set.
     */
    @NonNull
    public static ItemShopSpikeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws ClassCastException if the binding made for R.layout.item_shop_spike_menu is
     * not this class or a subclass.
     */
    @NonNull
    public static ItemShopSpikeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpikeMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_spike_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSpikeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation: no parent and attachToRoot false, so the caller adds the root view.
     */
    @NonNull
    public static ItemShopSpikeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpikeMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_spike_menu, null, false, bindingComponent);
    }

    public static ItemShopSpikeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_shop_spike_menu; the layout id picks the binding
     * class to build.
     */
    public static ItemShopSpikeMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpikeMenuBinding)bind(bindingComponent, view, R.layout.item_shop_spike_menu);
    }
}
