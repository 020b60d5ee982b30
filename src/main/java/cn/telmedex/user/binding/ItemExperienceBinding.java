/*
 * Abstract binding for an experience list item, declaring three bindable variables: a
 * RepresentEntity.Data record, the item's position and the ExperienceAdapter that handles it.
 * ItemExperienceBindingImpl implements the setters. Only setData there triggers a rebind, while
 * the handler and position setters only store the value. The static inflate and bindView overloads
 * create an instance from item_experience, with or without an explicit binding component.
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
import cn.telmedex.user.ui.adapter.represent2.ExperienceAdapter;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

public abstract class ItemExperienceBinding extends ViewDataBinding {
    /**
     * These protected fields are written directly by the subclass setters and returned as they are
     * by the getters.
     */
    @Bindable
    protected RepresentEntity.Data data;
    @Bindable
    protected Integer position;
    @Bindable
    protected ExperienceAdapter handler;

    protected ItemExperienceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Setting data is what fills the item's image, title, time, remaining count and money views.
     */
    public abstract void setData(@Nullable RepresentEntity.Data data);
    @Nullable
    public RepresentEntity.Data getData() {
        return data;
    }

    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setHandler(@Nullable ExperienceAdapter handler);
    @Nullable
    public ExperienceAdapter getHandler() {
        return handler;
    }

    @NonNull
    public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that item_experience maps to a subclass of this type, and it throws
        // otherwise.
        return (ItemExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attach, which suits adapters that add the root view
        // themselves.
        return (ItemExperienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_experience, null, false, bindingComponent);
    }
    public static ItemExperienceBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemExperienceBinding bindView(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must already be the root of item_experience. Nothing is inflated.
        return (ItemExperienceBinding)bind(bindingComponent, view, R.layout.item_experience);
    }

}
