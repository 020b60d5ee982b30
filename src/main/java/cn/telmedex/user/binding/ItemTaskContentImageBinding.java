/*
 * Declares the binding API for the item_task_content_image layout. It has three @Bindable
 * variables (name, position, listener), each with a getter here and a setter left to a subclass.
 * Static inflate and bind methods go through DataBindingUtil with
 * R.layout.item_task_content_image. No views are exposed as fields, so the image view is held only
 * by a subclass.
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
import cn.telmedex.user.ui.adapter.represent.taskimage.TaskImageAdapter;

public abstract class ItemTaskContentImageBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and returned as stored by the getters below.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected TaskImageAdapter mListener;



    /**
     * Only localFieldCount is passed on; there are no view arguments.
     */
    protected ItemTaskContentImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setName(@Nullable String name);


    public @Nullable String getName() {
        return mName;
    }

    public abstract void setPosition(@Nullable Integer position);


    public @Nullable Integer getPosition() {
        return mPosition;
    }

    public abstract void setListener(@Nullable TaskImageAdapter listener);


    public @Nullable TaskImageAdapter getListener() {
        return mListener;
    }



    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ItemTaskContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemTaskContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskContentImageBinding>inflate(inflater, R.layout.item_task_content_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskContentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskContentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskContentImageBinding>inflate(inflater, R.layout.item_task_content_image, null, false, bindingComponent);
    }

    public static ItemTaskContentImageBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if root was inflated from item_task_content_image.
     */
    public static ItemTaskContentImageBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTaskContentImageBinding) bind(bindingComponent, root, R.layout.item_task_content_image);
    }
}
