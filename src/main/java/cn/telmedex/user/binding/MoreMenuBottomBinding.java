/*
 * Gives typed access to the RecyclerView in popu_more_menu_bottom and carries one bound variable,
 * a MoreMenuDialog held as menuData. The inflate and bind factories resolve
 * R.layout.popu_more_menu_bottom to a concrete subclass; the overloads without a component forward
 * to DataBindingUtil's default one. setMenuData is abstract so that the subclass can record the
 * change and request a rebind, while getMenuData only returns the last value stored.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.MoreMenuDialog;

/**
 * Callers reach the list through recyclerView and set the dialog through setMenuData.
 */
public abstract class MoreMenuBottomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MoreMenuDialog menuData;

    /**
     * Only the RecyclerView is passed in; the local field count comes from whichever subclass is
     * built.
     */
    protected MoreMenuBottomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Left to the subclass because storing the value must also schedule the views' update.
     */
    public abstract void setMenuData(@Nullable MoreMenuDialog menuData);
    @Nullable
    public MoreMenuDialog getMenuData() {
        return menuData;
    }
    @NonNull
    public static MoreMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflate overloads end here or in the parentless form, each keyed to
        // R.layout.popu_more_menu_bottom.
        return DataBindingUtil.<MoreMenuBottomBinding>inflate(inflater, R.layout.popu_more_menu_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreMenuBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreMenuBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is not attached and gets no container layout params.
        return DataBindingUtil.<MoreMenuBottomBinding>inflate(inflater, R.layout.popu_more_menu_bottom, null, false, bindingComponent);
    }
    public static MoreMenuBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoreMenuBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding for an already inflated view; the cast
        // narrows the base result.
        return (MoreMenuBottomBinding)bind(bindingComponent, view, R.layout.popu_more_menu_bottom);
    }
}
