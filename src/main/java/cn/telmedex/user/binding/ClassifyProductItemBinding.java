/*
 * Declares the binding for the item_shop_classify_product layout, which pairs a title TextView
 * with a RecyclerView and carries a ClassifyContentEntity as its content. The constructor hands in
 * both view references once. The content setter is abstract so a concrete binding can react to it,
 * while getContent returns the stored field. The static inflate and bind overloads all end in
 * DataBindingUtil with this one layout resource, using the default component when none is passed.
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
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;

public abstract class ClassifyProductItemBinding extends ViewDataBinding {

    /**
     * Nothing in this binding sets a layout manager or an adapter on the nested list.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final TextView mTitleView;
    /**
     * Read by getContent. Only the abstract setter should change it, so that the concrete binding
     * can schedule a rebind.
     */
    @Bindable
    protected ClassifyContentEntity mContent;

    protected ClassifyProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mTitleView = titleView;
    }
    public abstract void setContent(@Nullable ClassifyContentEntity Content);
    @Nullable
    public ClassifyContentEntity getContent() {
        return mContent;
    }
    @NonNull
    public static ClassifyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if this resource maps to another binding type.
        return (ClassifyProductItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassifyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a parent.
        return (ClassifyProductItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_product, null, false, bindingComponent);
    }
    public static ClassifyProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ClassifyProductItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view of this layout that already exists instead of inflating a new one.
        return (ClassifyProductItemBinding)bind(bindingComponent, view, R.layout.item_shop_classify_product);
    }
}
