/*
 * Declares the variables of an item_evaluate row, one EvaluateEntity.Data entry and an
 * ObservableInt rating value. It exposes the layout's RatingBar and RecyclerView as public final
 * fields so callers can configure them directly. A subclass constructor hands those two views in.
 * The static inflate and bind overloads create or attach the binding through DataBindingUtil with
 * R.layout.item_evaluate, using the default component when none is given. Getters return what the
 * abstract setters last stored.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.widget.RatingBar;

public abstract class ItemEvaluateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EvaluateEntity.Data data;
    @Bindable
    protected ObservableInt ratingValue;

    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView imageList;

    protected ItemEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,RatingBar ratingBar,RecyclerView imageList) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.imageList = imageList;
    }
    public abstract void setData(@Nullable EvaluateEntity.Data data);

    @Nullable
    public EvaluateEntity.Data getData() {
        return data;
    }
    public abstract void setRatingValue(@Nullable ObservableInt ratingValue);

    @Nullable
    public ObservableInt getRatingValue() {
        return ratingValue;
    }
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluateBinding)DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, R.layout.item_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false yield a detached row for the caller to attach.
        return (ItemEvaluateBinding)DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, R.layout.item_evaluate, null, false, bindingComponent);
    }
    public static ItemEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an existing view from item_evaluate instead of inflating; the cast assumes that
        // layout.
        return (ItemEvaluateBinding)bind(bindingComponent, view, R.layout.item_evaluate);
    }
}
