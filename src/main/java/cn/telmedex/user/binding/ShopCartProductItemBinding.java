/*
 * Declares the binding type for item_shop_cart_product. It publicly exposes six views of a cart
 * product row and keeps four bindable values: a map from Integer to Boolean, a ShopCartAdapter
 * listener, a position and a ShopCartEntity, whose setters a subclass implements. The static
 * inflate and bind helpers fall back to DataBindingUtil's default component and cast the result to
 * this type.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.list.cart.ShopCartAdapter;

import java.util.Map;

public abstract class ShopCartProductItemBinding extends ViewDataBinding {

    /**
     * Views supplied by the subclass constructor; they are final, so they stay the same for the
     * life of the binding.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final LinearLayout decreaseLayout;
    @NonNull
    public final LinearLayout increaseLayout;
    @NonNull
    public final TextView priceView;
    /**
     * Subclass setters assign these; each getter returns whatever was stored last, or null before
     * the first set.
     */
    @Bindable
    protected Map<Integer, Boolean> checkedMap;
    @Bindable
    protected ShopCartAdapter listener;
    @Bindable
    protected Integer position;
    @Bindable
    protected cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity data;

    /**
     * The order of the view parameters must match the order the subclass reads them from its
     * binding array; swapping two views of the same type, such as the three LinearLayouts, would
     * compile but bind the wrong views.
     */
    protected ShopCartProductItemBinding(DataBindingComponent bindingComponent, View root,
                                         int localFieldCount, CheckBox checkBox, ImageView productImage,
                                         LinearLayout quantityLayout, LinearLayout decreaseLayout,
                                         LinearLayout increaseLayout, TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.productImage = productImage;
        this.quantityLayout = quantityLayout;
        this.decreaseLayout = decreaseLayout;
        this.increaseLayout = increaseLayout;
        this.priceView = priceView;
    }

    @Nullable
    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * The getter returns the stored map object itself, so changes made to that map elsewhere show
     * through getCheckedMap without a new set call.
     */
    public abstract void setCheckedMap(@Nullable Map<Integer, Boolean> checkedMap);

    @Nullable
    public ShopCartAdapter getListener() {
        return listener;
    }

    public abstract void setListener(@Nullable ShopCartAdapter listener);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity getData() {
        return data;
    }

    /**
     * Abstract like the other setters, so whether a change triggers a rebind is up to the
     * subclass.
     */
    public abstract void setData(@Nullable cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity data);

    @NonNull
    public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for whatever binding DataBindingUtil creates for item_shop_cart_product;
        // with attachToRoot true, the view is added to root.
        return (ShopCartProductItemBinding) DataBindingUtil.<ShopCartProductItemBinding>inflate(inflater, R.layout.item_shop_cart_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopCartProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view without a parent and without attaching it.
        return (ShopCartProductItemBinding) DataBindingUtil.<ShopCartProductItemBinding>inflate(inflater, R.layout.item_shop_cart_product, null, false, bindingComponent);
    }

    public static ShopCartProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopCartProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_shop_cart_product.
        return (ShopCartProductItemBinding) bind(bindingComponent, view, R.layout.item_shop_cart_product);
    }
}
