/*
 * Base binding for the experience content screen. It exposes the web view and the included toolbar
 * as public fields and supplies static inflate and bind helpers for activity_experience_content.
 * Each helper fills in the default DataBindingUtil component when none is given.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ExperienceContentBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    protected ExperienceContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarBinding, android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
            // Registers the toolbar as a child binding, so its rebind requests go through this
            // binding.
            this.setContainedBinding(this.toolbarBinding);
        this.webView = webView;
    }
    @NonNull
    public static ExperienceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.<ExperienceContentBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_experience_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExperienceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExperienceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent, so the view is inflated detached.
        return DataBindingUtil.<ExperienceContentBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_experience_content, null, false, bindingComponent);
    }
    public static ExperienceContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExperienceContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_experience_content layout; the result is
        // cast to this type.
        return (ExperienceContentBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_experience_content);
    }
}
