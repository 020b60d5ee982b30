/*
 * Gives the activity_search_history layout a typed binding that exposes the included search
 * toolbar binding, a RecyclerView, a TagFlowLayout and a bindable ShopSearchHistoryActivity.
 * Callers obtain instances through the static inflate and bind factories.
 * ActivitySearchHistoryBindingImpl fills in setActivity, the dirty-flag tracking and the click
 * wiring.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout mTagFlowLayout;

    /**
     * The subclass hands over the objects it found while mapping the layout. localFieldCount is
     * the number of observables it tracks.
     */
    protected ActivitySearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                           int localFieldCount
            , cn.telmedex.user.binding.SearchToolbarBinding layoutSearchToolbar
            , RecyclerView mRecyclerView
            , com.zhy.view.flowlayout.TagFlowLayout mTagFlowLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSearchToolbar = layoutSearchToolbar;
        // Makes the search toolbar a child binding, so it is invalidated, rebound and given the
        // lifecycle owner together with this one.
        setContainedBinding(this.layoutSearchToolbar);
        this.mRecyclerView = mRecyclerView;
        this.mTagFlowLayout = mTagFlowLayout;
    }

    /**
     * The implementation stores the activity, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable ShopSearchHistoryActivity Activity);

    @NonNull
    public final cn.telmedex.user.binding.SearchToolbarBinding layoutSearchToolbar;

    @Nullable
    public ShopSearchHistoryActivity getActivity() {
        return mActivity;
    }

    /**
     * The click handler reads this each time it fires. It is null until set.
     */
    @Bindable
    protected ShopSearchHistoryActivity mActivity;

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller is responsible for placing the root view.
        return android.databinding.DataBindingUtil.<ActivitySearchHistoryBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_search_history, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySearchHistoryBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_search_history, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_search_history, since the result is cast
        // to this type.
        return (ActivitySearchHistoryBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_search_history);
    }
}
