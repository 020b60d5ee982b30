/*
 * Abstract binding for the item_shop_special_list layout. It declares no bindable variables. It
 * only exposes two views, the goods image and the goods layout, which a subclass hands to the
 * protected constructor after locating them in the inflated tree. The static inflate and bind
 * methods go through DataBindingUtil for that layout and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telmedex.user.R;

public abstract class ItemShopSpecialListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final LinearLayout goodsLayout;

    /**
     * The two views are final and set once here; localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected ItemShopSpecialListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView goodsImage, LinearLayout goodsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.goodsImage = goodsImage;
        this.goodsLayout = goodsLayout;
    }

    @NonNull
    public static ItemShopSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casting fails with ClassCastException if the binding made for
     * R.layout.item_shop_special_list is not this class or a subclass.
     */
    @NonNull
    public static ItemShopSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_special_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
     * itself.
     */
    @NonNull
    public static ItemShopSpecialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_special_list, null, false, bindingComponent);
    }

    public static ItemShopSpecialListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id selects which binding class the data-binding mapper builds for the given view.
     */
    public static ItemShopSpecialListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopSpecialListBinding)bind(bindingComponent, view, R.layout.item_shop_special_list);
    }
}
