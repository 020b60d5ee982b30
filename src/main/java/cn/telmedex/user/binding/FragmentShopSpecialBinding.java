/*
 * Exposes the list and the state view of fragment_shop_special as public final fields. Static
 * factories inflate that layout or map a view tree that already exists. Overloads without a
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent(). Every path reaches
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and that call yields
 * the concrete subclass that fills the fields.
 */
package cn.telmedex.user.binding;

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
import cn.telmedex.user.widget.StateLayout;

public abstract class FragmentShopSpecialBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Called only by the concrete subclass with the views it has located. localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    protected FragmentShopSpecialBinding(DataBindingComponent bindingComponent, View root0, int localFieldCount, RecyclerView recyclerView, StateLayout stateLayout) {
        super(bindingComponent, root0, localFieldCount);
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @NonNull
    public static FragmentShopSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller
        // attaches getRoot() later.
        return (FragmentShopSpecialBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_special, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned view has no parent, so the caller must add getRoot() to a container.
        return (FragmentShopSpecialBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_special, null, false, bindingComponent);
    }

    public static FragmentShopSpecialBinding bindView(@NonNull View root) {
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopSpecialBinding bindView(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps an already inflated tree instead of creating views, so root must come from
        // fragment_shop_special.
        return (FragmentShopSpecialBinding) bind(bindingComponent, root, R.layout.fragment_shop_special);
    }
}
