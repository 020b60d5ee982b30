/*
 * Abstract binding for a product row in a firm order. It exposes six views as public final fields:
 * an image and the name, count, price, spec and subtotal texts. It also declares three bindable
 * variables: a FirmOrderEntity called order, a FirmOrderAdapter called handler, and the row
 * position. A concrete subclass supplies the views through the protected constructor and
 * implements the three setters, while the getters return the stored fields. The static inflate and
 * bindView overloads create an instance from item_firm_order_product, using DataBindingUtil's
 * default component when none is given.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter;
import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;

public abstract class ItemFirmOrderProductBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and are never reassigned, so callers
     * can hold on to them for the life of the binding.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView subtotalText;
    @Bindable
    protected FirmOrderEntity order;
    @Bindable
    protected FirmOrderAdapter handler;
    @Bindable
    protected Integer position;
    /**
     * The local field count is passed through to ViewDataBinding. The six views are stored in this
     * parameter order.
     */
    protected ItemFirmOrderProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image, TextView nameText, TextView countText, TextView priceText, TextView specText, TextView subtotalText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.countText = countText;
        this.priceText = priceText;
        this.specText = specText;
        this.subtotalText = subtotalText;
    }

    /**
     * Abstract: the subclass decides how a new order is stored and whether it schedules a rebind.
     */
    public abstract void setOrder(@Nullable FirmOrderEntity order);

    @Nullable
    public FirmOrderEntity getOrder() {
        return order;
    }

    /**
     * The handler is exposed as the FirmOrderAdapter type, and null is allowed.
     */
    public abstract void setHandler(@Nullable FirmOrderAdapter handler);

    @Nullable
    public FirmOrderAdapter getHandler() {
        return handler;
    }

    /**
     * The position is a nullable Integer, not an int, so it can be left unset.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @NonNull
    public static ItemFirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires that item_firm_order_product maps to a subclass of this type, and it
        // throws ClassCastException otherwise.
        return (ItemFirmOrderProductBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_firm_order_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirmOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirmOrderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the root view detached for
        // the caller to add.
        return (ItemFirmOrderProductBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_firm_order_product, null, false, bindingComponent);
    }

    public static ItemFirmOrderProductBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFirmOrderProductBinding bindView(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already the root of item_firm_order_product, without inflating
        // anything.
        return (ItemFirmOrderProductBinding) bind(bindingComponent, view, R.layout.item_firm_order_product);
    }

}
