/*
 * Gives typed access to the news detail screen's included toolbar binding and its WebView. The
 * constructor stores both and links the toolbar to this binding. The static inflate and bind
 * overloads build an instance for R.layout.activity_news_detail, using DataBindingUtil's default
 * component when none is given.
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

/**
 * Binding for R.layout.activity_news_detail: a toolbar include and a WebView, no variables. Its
 * concrete class is ActivityNewsDetailBindingImpl.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final WebView webView;

    protected ActivityNewsDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding layoutToolbar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutToolbar = layoutToolbar;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutToolbar);
        this.webView = webView;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params; attachToRoot decides whether the view is added
        // to that root.
        return DataBindingUtil.<ActivityNewsDetailBinding>inflate(inflater, R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the view is inflated detached and without layout params from a parent.
        return DataBindingUtil.<ActivityNewsDetailBinding>inflate(inflater, R.layout.activity_news_detail, null, false, bindingComponent);
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view that was already inflated from activity_news_detail and casts the result
        // to this type.
        return (ActivityNewsDetailBinding)bind(bindingComponent, view, R.layout.activity_news_detail);
    }
}
