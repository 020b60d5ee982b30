/*
 * Declares the typed view and variable handles for the order detail layout, plus the static
 * factories that create them. A subclass locates the views and passes them to the constructor,
 * which stores them in final fields and registers the toolbar include as a child binding. The
 * activity and entity setters are abstract, so the subclass writes mActivity and mEntity, and the
 * getters only return those fields. Every inflate and bind overload ends in a call that carries
 * R.layout.activity_order_detail. When the caller gives no DataBindingComponent, DataBindingUtil's
 * default component is used.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;

/**
 * Binding for R.layout.activity_order_detail: the toolbar include, the state icon and text, the
 * goods list, and the order and activity variables. Its concrete class is OrderDetailBindingImpl.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected OrderDetailActivity mActivity;
    @Bindable
    protected OrderDetailEntity mEntity;

    protected ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , LayoutToolbarBinding layoutToolbar
        , RecyclerView recyclerView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutToolbar = layoutToolbar;
        // Marks the included toolbar binding as owned by this one, so it is treated as a child of
        // this binding and not as a separate root.
        setContainedBinding(this.layoutToolbar);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * getActivity sees only what the implementation stores in mActivity.
     */
    public abstract void setActivity(@Nullable OrderDetailActivity activity);

    @Nullable
    public OrderDetailActivity getActivity() {
        return mActivity;
    }

    /**
     * getEntity sees only what the implementation stores in mEntity.
     */
    public abstract void setEntity(@Nullable OrderDetailEntity entity);

    @Nullable
    public OrderDetailEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it. When
        // attachToRoot is true, root must be the parent that receives the view.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller adds it to a container.
        return DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is used to pick the binding class for an already inflated view, and that
        // class is what the cast targets.
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
