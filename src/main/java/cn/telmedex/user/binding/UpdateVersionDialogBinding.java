/*
 * Declares typed fields for ten views of the dialog_update_version layout and one bindable
 * variable, an UpdateDialog view model, together with static factories. A subclass passes every
 * view to the constructor and implements setViewModel; getViewModel reads back the protected field
 * that setter writes, and is null before it runs. The inflate and bindView overloads fill in a
 * default component, a null parent or a false attach flag and end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the one layout id, casting to this type.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.UpdateDialog;

public abstract class UpdateVersionDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView appSizeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView versionNameView;

    // variables
    @Bindable
    protected UpdateDialog viewModel;

    /**
     * Parameter names differ from fields: exitAppButton becomes cancelButton, updateAppButton
     * becomes confirmButton, tvVersionTitle becomes titleView, updateContent becomes contentView
     * and updateProgress becomes progressBar. Seven of the ten are TextViews, so the compiler
     * cannot catch a subclass passing them in the wrong order.
     */
    protected UpdateVersionDialogBinding(DataBindingComponent component, View rootView,int localFieldCount
            ,LinearLayout buttonLayout, LinearLayout progressLayout, TextView tvAppSize
            ,TextView tvVersionTitle, TextView updateContent
            ,TextView exitAppButton, TextView updateAppButton
            ,ProgressBar updateProgress
            ,TextView tvUpdateSize,TextView tvVersionName) {

        super(component, rootView, localFieldCount);

        this.buttonLayout = buttonLayout;
        this.progressLayout = progressLayout;
        this.appSizeView = tvAppSize;
        this.titleView = tvVersionTitle;
        this.contentView = updateContent;
        this.cancelButton = exitAppButton;
        this.confirmButton = updateAppButton;
        this.progressBar = updateProgress;
        this.sizeView = tvUpdateSize;
        this.versionNameView = tvVersionName;
    }



    /**
     * Declared abstract; nothing in this class writes viewModel.
     */
    public abstract void setViewModel(@Nullable UpdateDialog viewModel);


    @Nullable
    public UpdateDialog getViewModel() {
        return viewModel;
    }


    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and false attach: the caller must add the returned root to a window or view
        // itself.
        return (UpdateVersionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_version, null, false, component);
    }


    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately) {
        return inflate(inflater, container, shouldAttachToParentImmediately, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean shouldAttachToParentImmediately, @Nullable DataBindingComponent component) {
        return (UpdateVersionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_version, container, shouldAttachToParentImmediately, component);
    }


    public static UpdateVersionDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    public static UpdateVersionDialogBinding bindView(@NonNull View view, @Nullable DataBindingComponent component) {
        // bind reuses the view tree as it is, so the view must be a dialog_update_version root for
        // the cast to succeed.
        return (UpdateVersionDialogBinding) bind(component, view, R.layout.dialog_update_version);
    }
}
