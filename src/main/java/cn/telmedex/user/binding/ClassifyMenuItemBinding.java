/*
 * Declares the binding for the item_shop_classify_menu layout, whose only view is a CheckBox
 * exposed as mCheckBox. It also holds the menu entry, the adapter that handles clicks and the
 * row's position. The setters are abstract so the concrete binding can mark what changed and
 * schedule a rebind, and the getters return the stored fields. The static inflate and bind
 * overloads all end in DataBindingUtil with this one layout resource, and they use the default
 * component when none is given.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.classify.menu.ClassifyMenuAdapter;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

public abstract class ClassifyMenuItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor. Callers can use it directly, for example to read or change its
     * checked state, without looking it up.
     */
    @NonNull
    public final CheckBox mCheckBox;
    @Bindable
    protected ClassifyMenuEntity mMenu;
    @Bindable
    protected ClassifyMenuAdapter mListener;
    @Bindable
    protected Integer mPosition;

    /**
     * The concrete binding passes the CheckBox it collected from the layout, so the field is set
     * before any setter runs.
     */
    protected ClassifyMenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = checkBox;
    }
    /**
     * Implementations must store the entry and schedule a rebind so that the CheckBox label
     * follows it.
     */
    public abstract void setMenu(@Nullable ClassifyMenuEntity Menu);
    @Nullable
    public ClassifyMenuEntity getMenu() {
        return mMenu;
    }
    public abstract void setListener(@Nullable ClassifyMenuAdapter Listener);
    @Nullable
    public ClassifyMenuAdapter getListener() {
        return mListener;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null parent lets the inflater apply its layout params, and attachToRoot true also
        // adds the new view to that parent.
        return (ClassifyMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if this resource maps to another binding type.
        return (ClassifyMenuItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_menu, null, false, bindingComponent);
    }
    public static ClassifyMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClassifyMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view of this layout that already exists, such as a recycled row, instead of
        // inflating a new one.
        return (ClassifyMenuItemBinding)bind(bindingComponent, view, R.layout.item_shop_classify_menu);
    }
}
