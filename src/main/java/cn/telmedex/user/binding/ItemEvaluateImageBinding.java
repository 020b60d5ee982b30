/*
 * Abstract binding for one evaluation image item. It declares three bindable variables: an image
 * address string called title, the item's position, and the EvaluateImageAdapter that handles
 * clicks. The concrete ItemEvaluateImageBindingImpl implements the abstract setters, while the
 * getters here just return the stored fields. The static inflate and bindView overloads create an
 * instance from item_evaluate_image, with or without an explicit binding component.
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
import cn.telmedex.user.ui.adapter.evaluateimage.EvaluateImageAdapter;

public abstract class ItemEvaluateImageBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected Integer position;
    @Bindable
    protected EvaluateImageAdapter handler;

    protected ItemEvaluateImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass stores the value, marks it dirty, notifies id 81 and requests a rebind.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Implementations store the Integer as given, and null is allowed. The position is only read
     * when the image is clicked.
     */
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setHandler(@Nullable EvaluateImageAdapter handler);
    @Nullable
    public EvaluateImageAdapter getHandler() {
        return handler;
    }

    @NonNull
    public static ItemEvaluateImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the inflated result. The layout must map to a subclass of this type, or the cast
        // throws.
        return (ItemEvaluateImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluateImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, for callers such as list adapters that attach the root view
        // themselves.
        return (ItemEvaluateImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_evaluate_image, null, false, bindingComponent);
    }
    public static ItemEvaluateImageBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEvaluateImageBinding bindView(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_evaluate_image instead of inflating a new one.
        return (ItemEvaluateImageBinding)bind(bindingComponent, view, R.layout.item_evaluate_image);
    }

}
