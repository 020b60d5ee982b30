/*
 * Declares the binding for the item_shop_classify_content layout. It holds an entry's data, its
 * position and the adapter that receives its clicks, and it offers static factories that create
 * the binding or attach it to a view. The setters are abstract so the concrete binding can record
 * which value changed and schedule a rebind, while the getters here just return the stored fields.
 * Every factory overload ends in DataBindingUtil with this one layout resource. The overloads
 * without a component pass DataBindingUtil's default component.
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

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.shop.classify.content.ClassifyDataAdapter;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;

public abstract class ClassifyContentItemBinding extends ViewDataBinding {

    /**
     * These fields are read by the getters below and by the concrete binding when it rebinds or
     * dispatches a click. Only the abstract setters should change them, because the setters also
     * request the rebind.
     */
    @Bindable
    protected ClassifyContentEntity.Data mData;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClassifyDataAdapter mListener;

    protected ClassifyContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setListener(@Nullable ClassifyDataAdapter Listener);
    @Nullable
    public ClassifyDataAdapter getListener() {
        return mListener;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setData(@Nullable ClassifyContentEntity.Data Data);
    @Nullable
    public ClassifyContentEntity.Data getData() {
        return mData;
    }
    @NonNull
    public static ClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout resource maps to this binding type; otherwise it
        // fails with ClassCastException.
        return (ClassifyContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a parent.
        return (ClassifyContentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_shop_classify_content, null, false, bindingComponent);
    }
    public static ClassifyContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view of this layout that already exists, such as a recycled row, instead of
     * inflating a new one.
     */
    public static ClassifyContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ClassifyContentItemBinding)bind(bindingComponent, view, R.layout.item_shop_classify_content);
    }
}
