/*
 * Declares the binding for the item_shop_prefecture_special_area layout. It holds the layout's
 * RecyclerView and three bindable variables: a PrefectureAdapter handler, a position and a
 * ShopPrefectureEntity. Their setters are left to a subclass that tracks changes. Static inflate
 * and bindView methods create or attach an instance for that layout, falling back to
 * DataBindingUtil's default component when none is passed.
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
import cn.telmedex.user.ui.adapter.prefecture.PrefectureAdapter;
import cn.telmedex.user.ui.entity.shop.prefecture.ShopPrefectureEntity;

public abstract class ShopPrefectureSpecialAreaBinding extends ViewDataBinding {

    /**
     * This field is public and final and is set once by the constructor. No variable is bound into
     * it, so its content has to be supplied by code that holds this binding.
     */
    @NonNull
    public final RecyclerView areaList;
    @Bindable
    protected PrefectureAdapter handler;
    @Bindable
    protected Integer position;

    @Bindable
    protected ShopPrefectureEntity entity;

    protected ShopPrefectureSpecialAreaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView areaList) {
        super(bindingComponent, root, localFieldCount);
        this.areaList = areaList;
    }

    /**
     * The setters are abstract so the implementation can mark its dirty bit and request a rebind
     * along with storing the value; the getters only return the stored field.
     */
    public abstract void setHandler(@Nullable PrefectureAdapter handler);

    @Nullable
    public PrefectureAdapter getHandler() {
        return handler;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setEntity(@Nullable ShopPrefectureEntity entity);

    @Nullable
    public ShopPrefectureEntity getEntity() {
        return entity;
    }

    @NonNull
    public static ShopPrefectureSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of DataBindingUtil.inflate for this layout. With attachToRoot true the
     * inflated root is added to the given parent; with false the parent only supplies layout
     * params.
     */
    @NonNull
    public static ShopPrefectureSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ShopPrefectureSpecialAreaBinding) DataBindingUtil.<ShopPrefectureSpecialAreaBinding>inflate(inflater, R.layout.item_shop_prefecture_special_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopPrefectureSpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopPrefectureSpecialAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // returned root.
        return (ShopPrefectureSpecialAreaBinding) DataBindingUtil.<ShopPrefectureSpecialAreaBinding>inflate(inflater, R.layout.item_shop_prefecture_special_area, null, false, bindingComponent);
    }

    public static ShopPrefectureSpecialAreaBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopPrefectureSpecialAreaBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that was already inflated from item_shop_prefecture_special_area
        // rather than inflating a new one.
        return (ShopPrefectureSpecialAreaBinding) bind(bindingComponent, view, R.layout.item_shop_prefecture_special_area);
    }
}
