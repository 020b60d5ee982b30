/*
 * Declares the typed view fields and two bindable variables, title and presenter, for the
 * fragment_home layout, plus static factories that inflate or bind it. A subclass supplies every
 * view through the constructor and implements the two setters; the getters here only read back the
 * protected fields those setters write. Each factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the fragment_home id and casts the result to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.home.HomeFragment;
import cn.telmedex.user.widget.SearchToolbar;
import cn.telmedex.user.widget.VerticalViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ViewFlipper rankingFlipper;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchToolbar toolbar;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final VerticalViewPager rankingPager;

    /**
     * Written by the subclass's setTitle; null until that setter runs, and getTitle returns it as
     * is.
     */
    @Bindable
    protected String title;
    @Bindable
    protected HomeFragment presenter;

    /**
     * Parameters arrive in a different order and under different names from the fields:
     * bottomLayout becomes titleBar, topLayout becomes cardLayout, searchToolbar becomes toolbar,
     * viewPager becomes rankingPager and flipper becomes rankingFlipper, with dividerView last. A
     * subclass must pass views in this parameter order; the two LinearLayouts share a type, so
     * swapping them still compiles.
     */
    protected FragmentHomeBinding(DataBindingComponent component, View rootView,int localFieldCount
            ,Banner banner, LinearLayout bottomLayout, LinearLayout topLayout
            , NestedScrollView scrollView
            , SmartRefreshLayout refreshLayout, RecyclerView recyclerView
            , SearchToolbar searchToolbar, VerticalViewPager viewPager
            , ViewFlipper flipper, View dividerView) {

        super(component, rootView, localFieldCount);

        this.banner = banner;
        this.titleBar = bottomLayout;
        this.dividerView = dividerView;
        this.rankingFlipper = flipper;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = searchToolbar;
        this.cardLayout = topLayout;
        this.rankingPager = viewPager;
    }



    /**
     * Declared abstract; nothing in this class writes the title field.
     */
    public abstract void setTitle(@Nullable String title);


    public abstract void setPresenter(@Nullable HomeFragment presenter);


    @Nullable
    public String getTitle() {
        return title;
    }


    @Nullable
    public HomeFragment getPresenter() {
        return presenter;
    }


    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component);
    }


    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately) {
        return inflate(inflater, container, shouldAttachToParentImmediately, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately, @Nullable DataBindingComponent component) {
        // Passing a container with false lets layout params come from that container without
        // adding the view to it; the container may be null.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, shouldAttachToParentImmediately, component);
    }


    public static FragmentHomeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentHomeBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_home layout for the cast to hold.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
