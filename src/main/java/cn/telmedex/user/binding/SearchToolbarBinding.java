/*
 * Gives typed access to the root LinearLayout, the custom SearchToolbar and a plain View used as
 * statusBarView in layout_search_toolbar, without any bound variables. The static inflate and bind
 * overloads all end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.layout_search_toolbar, which picks the concrete subclass that fills the three fields.
 * Overloads without a component use DataBindingUtil's default one.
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
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.widget.SearchToolbar;

/**
 * Callers configure the toolbar through searchToolbar and size or color statusBarView themselves,
 * since no bound expression does it.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SearchToolbar searchToolbar;
    /**
     * Typed as plain View, so only View methods such as layout params or background are available
     * on it without a cast.
     */
    @NonNull
    public final View statusBarView;

    /**
     * The subclass must pass the views in this parameter order, which differs from their slot
     * order in the mapped array.
     */
    protected SearchToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , SearchToolbar searchToolbar
        , View statusBarView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchToolbar = searchToolbar;
        this.statusBarView = statusBarView;
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload and the parentless one are the only ones that inflate; the others only
        // supply the default component.
        return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view gets no container layout params and is not attached.
        return DataBindingUtil.<SearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, null, false, bindingComponent);
    }
    public static SearchToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding for an already inflated view; the cast
        // narrows the base result.
        return (SearchToolbarBinding)bind(bindingComponent, view, R.layout.layout_search_toolbar);
    }
}
