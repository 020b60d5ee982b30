/*
 * Declares the typed binding for the activity_represent_detail layout. It exposes the toolbar
 * include, a text view and a web view as final fields. It holds six bindable variables: the owning
 * activity, a detail entity and four observable strings for title, date, source and author.
 * Getters return the stored values, while the abstract setters leave storage, observer
 * registration and rebinding to the concrete binding. The static inflate and bind overloads
 * resolve this layout id through DataBindingUtil, using the library's default binding component
 * when none is passed.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity;

public abstract class RepresentDetailActivityBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can assign it in setActivity; getActivity returns it as
     * stored, which may be null.
     */
    @Bindable
    protected RepresentDetailActivity activity;
    @Bindable
    protected RepresentDetailEntity detail;
    /**
     * The four text variables are ObservableField holders, so a value can change through set() on
     * the same holder without another setter call; swapping to a new holder needs the setter.
     */
    @Bindable
    protected ObservableField<String> title;
    @Bindable
    protected ObservableField<String> date;
    @Bindable
    protected ObservableField<String> source;
    @Bindable
    protected ObservableField<String> author;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;
    /**
     * setContainedBinding links the included toolbar binding to this one as its container; the
     * other views are stored exactly as given.
     */
    protected RepresentDetailActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding toolbar, TextView textView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.textView = textView;
        this.webView = webView;
    }
    /**
     * Each abstract setter decides in the concrete binding how its value reaches the views; the
     * matching getter returns only what was last stored.
     */
    public abstract void setTitle(@Nullable ObservableField<String> title);
    @Nullable
    public ObservableField<String> getTitle() {
        return title;
    }
    public abstract void setDetail(@Nullable RepresentDetailEntity detail);
    @Nullable
    public RepresentDetailEntity getDetail() {
        return detail;
    }
    public abstract void setActivity(@Nullable RepresentDetailActivity activity);
    @Nullable
    public RepresentDetailActivity getActivity() {
        return activity;
    }
    public abstract void setDate(@Nullable ObservableField<String> date);
    @Nullable
    public ObservableField<String> getDate() {
        return date;
    }
    public abstract void setSource(@Nullable ObservableField<String> source);
    @Nullable
    public ObservableField<String> getSource() {
        return source;
    }
    public abstract void setAuthor(@Nullable ObservableField<String> author);
    @Nullable
    public ObservableField<String> getAuthor() {
        return author;
    }
    @NonNull
    public static RepresentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root with attachToRoot false gives the inflated view root's layout params without
     * adding it; true also adds it to root.
     */
    @NonNull
    public static RepresentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RepresentDetailActivityBinding)DataBindingUtil.<RepresentDetailActivityBinding>inflate(inflater, R.layout.activity_represent_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepresentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is passed here, so layout params are resolved only once the caller attaches the
     * view.
     */
    @NonNull
    public static RepresentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RepresentDetailActivityBinding)DataBindingUtil.<RepresentDetailActivityBinding>inflate(inflater, R.layout.activity_represent_detail, null, false, bindingComponent);
    }
    public static RepresentDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_represent_detail instead of inflating one; the
     * layout id tells the lookup which binding to build.
     */
    public static RepresentDetailActivityBinding bind(@NonNull View view,
	@Nullable DataBindingComponent bindingComponent) {
        return (RepresentDetailActivityBinding)bind(bindingComponent, view, R.layout.activity_represent_detail);
    }
}
