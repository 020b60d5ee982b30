/*
 * Declares the data-binding holder for the item_shop_product_specifications_value layout, which
 * has no bindable variables and exposes only one TextView. The static factories inflate the layout
 * or attach to an existing view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers then set the text directly through valueText.
 */
package cn.telmedex.user.binding;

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

public abstract class ItemShopProductSpecificationsValueBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; in the subclass this is the layout's root view itself.
     */
    @NonNull
    public final TextView valueText;



    protected ItemShopProductSpecificationsValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    @NonNull
    public static ItemShopProductSpecificationsValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemShopProductSpecificationsValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopProductSpecificationsValueBinding>inflate(inflater, R.layout.item_shop_product_specifications_value, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopProductSpecificationsValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopProductSpecificationsValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false returns a view that is not attached to any
        // ViewGroup.
        return DataBindingUtil.<ItemShopProductSpecificationsValueBinding>inflate(inflater, R.layout.item_shop_product_specifications_value, null, false, bindingComponent);
    }

    public static ItemShopProductSpecificationsValueBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one, and
     * casts the result to this type.
     */
    public static ItemShopProductSpecificationsValueBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopProductSpecificationsValueBinding) bind(bindingComponent, view, R.layout.item_shop_product_specifications_value);
    }
}
