/*
 * Declares the typed views and bindable variables of the fragment_shop layout. The views are an
 * included search toolbar, a back button, a content layout, an indicator, a refresh layout, two
 * recycler views and a view pager. The variables are a presenter, spike and banner entities, a
 * list of spike rights and an observable countdown. Getters read the protected fields directly,
 * while every setter is abstract so the concrete class can store the value and schedule its own
 * refresh. The static inflate and bind helpers default the DataBindingComponent through
 * DataBindingUtil, as the other binding classes do.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.ShopBannerEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpikeEntity;
import cn.telmedex.user.ui.view.shop.ShopFragment;
import cn.telmedex.user.widget.AutofitHeightViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final SearchToolbarBinding toolbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView spikeRecycler;
    @NonNull
    public final RecyclerView productRecycler;
    @NonNull
    public final AutofitHeightViewPager viewPager;
    /**
     * Bindable fields are written only by the concrete setters and read back by the getters below;
     * each stays null until its setter runs.
     */
    @Bindable
    protected ShopFragment presenter;
    @Bindable
    protected ShopSpikeEntity spikeEntity;
    @Bindable
    protected ShopBannerEntity bannerEntity;
    @Bindable
    protected List<ShopSpikeEntity.Right> spikeRights;
    /**
     * Unlike the other variables this holds a mutable observable, so its value can change without
     * the setter being called again.
     */
    @Bindable
    protected ObservableLong countdownTime;

    protected FragmentShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SearchToolbarBinding toolbar, ImageButton backButton, LinearLayout contentLayout, MagicIndicator indicator, SmartRefreshLayout refreshLayout, RecyclerView spikeRecycler, RecyclerView productRecycler, AutofitHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Makes this binding the container of the toolbar binding, so a rebind that the toolbar
        // requests is routed through this binding.
        setContainedBinding(this.toolbar);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.spikeRecycler = spikeRecycler;
        this.productRecycler = productRecycler;
        this.viewPager = viewPager;
    }

    /**
     * Each setter is abstract: the concrete class must record the value and mark its own dirty
     * bits, and the getters only return what was stored.
     */
    public abstract void setCountdownTime(@Nullable ObservableLong countdownTime);

    @Nullable
    public ObservableLong getCountdownTime() {
        return countdownTime;
    }

    public abstract void setBannerEntity(@Nullable ShopBannerEntity bannerEntity);

    @Nullable
    public ShopBannerEntity getBannerEntity() {
        return bannerEntity;
    }

    public abstract void setSpikeEntity(@Nullable ShopSpikeEntity spikeEntity);

    @Nullable
    public ShopSpikeEntity getSpikeEntity() {
        return spikeEntity;
    }

    public abstract void setPresenter(@Nullable ShopFragment presenter);

    @Nullable
    public ShopFragment getPresenter() {
        return presenter;
    }

    public abstract void setSpikeRights(@Nullable List<ShopSpikeEntity.Right> spikeRights);

    @Nullable
    public List<ShopSpikeEntity.Right> getSpikeRights() {
        return spikeRights;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends up with R.layout.fragment_shop. This form and the one above
        // attach to a given parent, and the two below inflate detached.
        return (FragmentShopBinding) DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopBinding) DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, null, false, bindingComponent);
    }

    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view whose layout is fragment_shop. The layout id selects which binding is created
     * for it.
     */
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentShopBinding)bind(bindingComponent, view, R.layout.fragment_shop);
    }
}
