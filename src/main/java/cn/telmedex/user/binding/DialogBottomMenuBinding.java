/*
 * Declares the bottom menu dialog's binding type. It exposes a public RecyclerView for the menu
 * list and holds a bindable BottomMenuDialog with a getter and an abstract setter. Static
 * factories inflate or bind dialog_bottom_menu. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.dialog.BottomMenuDialog;

public abstract class DialogBottomMenuBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BottomMenuDialog viewModel;

    /**
     * recyclerView is supplied by the concrete binding from the views it maps; localFieldCount is
     * the number of observable slots it tracks.
     */
    protected DialogBottomMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable BottomMenuDialog viewModel);

    @Nullable
    public BottomMenuDialog getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogBottomMenuBinding>inflate(inflater, cn.telmedex.user.R.layout.dialog_bottom_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return android.databinding.DataBindingUtil.<DialogBottomMenuBinding>inflate(inflater, cn.telmedex.user.R.layout.dialog_bottom_menu, null, false, bindingComponent);
    }
    public static DialogBottomMenuBinding bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated dialog_bottom_menu view, looked up by that layout id.
     */
    public static DialogBottomMenuBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogBottomMenuBinding) bind(bindingComponent, view, cn.telmedex.user.R.layout.dialog_bottom_menu);
    }
}
