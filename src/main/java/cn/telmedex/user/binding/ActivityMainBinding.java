/*
 * Gives typed access to the main screen's content frame and bottom navigation. A subclass supplies
 * both views through the constructor. The static inflate and bind overloads produce an instance
 * for R.layout.activity_main, using DataBindingUtil's default component when none is passed.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.telmedex.user.R;

/**
 * Binding for R.layout.activity_main with no variables: the fragment container and the bottom
 * navigation. Its concrete class is ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMainContent;
    @NonNull
    public final BottomNavigationView navBottom;

    /**
     * localFieldCount counts the observed fields a subclass tracks; ActivityMainBindingImpl passes
     * 0, having nothing to observe.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout flMainContent
        , BottomNavigationView navBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flMainContent = flMainContent;
        this.navBottom = navBottom;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component, so callers without a custom one can inflate directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params; the view joins that parent only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // parent.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from activity_main and casts the result to this
        // type.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
