/*
 * Declares the typed binding for the activity_represent_content layout. It exposes the toolbar
 * include, an image view, a container and a recycler view as final fields. It holds four bindable
 * variables: a plain title string, an observable content string, an observable visibility int and
 * the owning activity. Getters return the stored values, while the abstract setters leave storage,
 * observer registration and rebinding to the subclass. The static inflate and bind overloads all
 * resolve this layout id through DataBindingUtil, using the library's default binding component
 * when none is passed.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.represent.content.RepresentContentActivity;

public abstract class RepresentContentActivityBinding extends ViewDataBinding {
    /**
     * mTitle is a plain String, so changing it takes a new setTitle call; mContent and mVisibility
     * are observable holders whose later set() calls can update views as long as the subclass
     * observes them.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected ObservableField<String> mContent;
    @Bindable
    protected RepresentContentActivity mActivity;
    @Bindable
    protected ObservableInt mVisibility;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The views arrive already resolved by the subclass; setContainedBinding links the toolbar
     * binding to this one as its container.
     */
    protected RepresentContentActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding toolbar, ImageView imageView, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setContent(@Nullable ObservableField<String> content);
    @Nullable
    public ObservableField<String> getContent() {
        return mContent;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setActivity(@Nullable RepresentContentActivity activity);
    @Nullable
    public RepresentContentActivity getActivity() {
        return mActivity;
    }
    /**
     * The holder passed here is what the subclass observes; replacing it means calling this setter
     * again rather than only calling set() on the old holder.
     */
    public abstract void setVisibility(@Nullable ObservableInt visibility);
    @Nullable
    public ObservableInt getVisibility() {
        return mVisibility;
    }
    @NonNull
    public static RepresentContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepresentContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false supplies layout params only; true also adds the
        // inflated view to root.
        return (RepresentContentActivityBinding)DataBindingUtil.<RepresentContentActivityBinding>inflate(inflater, R.layout.activity_represent_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RepresentContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RepresentContentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params stay unresolved until the caller
        // attaches the view.
        return (RepresentContentActivityBinding)DataBindingUtil.<RepresentContentActivityBinding>inflate(inflater, R.layout.activity_represent_content, null, false, bindingComponent);
    }
    public static RepresentContentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from activity_represent_content; the layout id tells the
     * lookup which binding to build.
     */
    public static RepresentContentActivityBinding bind(@NonNull View view,
	@Nullable DataBindingComponent bindingComponent) {
        return (RepresentContentActivityBinding)bind(bindingComponent, view, R.layout.activity_represent_content);
    }
}
