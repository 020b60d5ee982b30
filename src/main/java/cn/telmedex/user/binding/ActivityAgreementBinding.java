/*
 * Abstract data binding for the agreement screen layout: it exposes the included toolbar's own
 * binding and a WebView, both filled in through the protected constructor. The static inflate
 * overloads turn the activity_agreement layout into a binding through DataBindingUtil, and use the
 * default binding component when the caller gives none. The bindView overloads attach a binding to
 * a view that is already inflated. Each factory casts the result to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.telmedex.user.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final WebView webView;
    protected ActivityAgreementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarLayout, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registering the toolbar as a contained binding means that running this binding's pending
        // bindings also runs the toolbar's. Otherwise the included layout would have to be rebound
        // on its own.
        setContainedBinding(this.toolbarLayout);
        this.webView = webView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the activity_agreement layout maps to a subclass of this type, and
        // it throws ClassCastException if the layout maps to any other binding class.
        return (ActivityAgreementBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view comes back detached and
        // no parent's layout params are applied to it.
        return (ActivityAgreementBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_agreement, null, false, bindingComponent);
    }
    /**
     * Meant for a view that is already the root of activity_agreement, such as one set with
     * setContentView. No new inflation happens here.
     */
    public static ActivityAgreementBinding bindView(@NonNull android.view.View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgreementBinding bindView(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAgreementBinding)bind(bindingComponent, view, R.layout.activity_agreement);
    }

}
