/*
 * Declares the binding API for the item_shop_spike_product layout. It has three @Bindable
 * variables (listener, product, position), each with a getter here and a setter a subclass must
 * supply. Three views are exposed as public final fields. The static inflate and bind methods go
 * through DataBindingUtil with R.layout.item_shop_spike_product, and the overloads without a
 * component use the default one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.spike.SpikeProductAdapter;
import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

public abstract class ItemShopSpikeProductBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters and returned unchanged by the getters
     * below.
     */
    @Bindable
    protected SpikeProductAdapter mListener;
    @Bindable
    protected ProductEntity mProduct;
    @Bindable
    protected Integer mPosition;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout goodsLayout;
    @NonNull
    public final TextView priceText;


    /**
     * localFieldCount is the number of observer slots the subclass uses. The three views come from
     * the subclass's mapped binding array.
     */
    protected ItemShopSpikeProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, LinearLayout goodsLayout, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.goodsLayout = goodsLayout;
        this.priceText = priceText;
    }


    /**
     * The subclass stores the value and marks it dirty; getListener only returns the stored field.
     */
    public abstract void setListener(@Nullable SpikeProductAdapter listener);


    public @Nullable SpikeProductAdapter getListener() {
        return mListener;
    }

    public abstract void setProduct(@Nullable ProductEntity product);


    public @Nullable ProductEntity getProduct() {
        return mProduct;
    }

    public abstract void setPosition(@Nullable Integer position);


    public @Nullable Integer getPosition() {
        return mPosition;
    }



    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ItemShopSpikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSpikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopSpikeProductBinding>inflate(inflater, R.layout.item_shop_spike_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSpikeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemShopSpikeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopSpikeProductBinding>inflate(inflater, R.layout.item_shop_spike_product, null, false, bindingComponent);
    }

    /**
     * The cast in the overload below relies on root having been inflated from
     * item_shop_spike_product.
     */
    public static ItemShopSpikeProductBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShopSpikeProductBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpikeProductBinding) bind(bindingComponent, root, R.layout.item_shop_spike_product);
    }
}
