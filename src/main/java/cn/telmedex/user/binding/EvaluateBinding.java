/*
 * Base type for the evaluation screen's binding. It exposes the three rating bars, the image list
 * and the included toolbar as public fields, and holds the title, image URL and description
 * values. It also offers static inflate and bind helpers for the activity_evaluate layout. The
 * setters are abstract: a subclass stores each value, marks it dirty and requests a rebind.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvaluateBinding extends ViewDataBinding {

    @NonNull
    public final cn.telmedex.user.widget.RatingBar ratingDesc;
    @NonNull
    public final cn.telmedex.user.widget.RatingBar ratingLogistics;
    @NonNull
    public final cn.telmedex.user.widget.RatingBar ratingService;
    @NonNull
    public final android.support.v7.widget.RecyclerView evaluateImgList;
    @NonNull
    public final LayoutToolbarBinding toolbarBinding;
    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mImageUrl;
    /**
     * This is an observable rather than a plain string, so text typed in the view can be written
     * back into it and its changes can reach the view.
     */
    @Bindable
    protected android.databinding.ObservableField<String> mDescObservable;

    protected EvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding toolbarBinding, cn.telmedex.user.widget.RatingBar ratingDesc
        , cn.telmedex.user.widget.RatingBar ratingLogistics, cn.telmedex.user.widget.RatingBar ratingService
        , android.support.v7.widget.RecyclerView evaluateImgList) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
            // Registers the toolbar as a child binding, so its rebind requests go through this
            // binding.
            this.setContainedBinding(this.toolbarBinding);
        this.ratingDesc = ratingDesc;
        this.ratingLogistics = ratingLogistics;
        this.ratingService = ratingService;
        this.evaluateImgList = evaluateImgList;
    }
    public abstract void setTitleText(@Nullable String TitleText);
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setDescObservable(@Nullable android.databinding.ObservableField<String> DescObservable);
    @Nullable
    public android.databinding.ObservableField<String> getDescObservable() {
        return mDescObservable;
    }
    @NonNull
    public static EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvaluateBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // There is no parent, so the view is inflated detached.
        return DataBindingUtil.<EvaluateBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_evaluate, null, false, bindingComponent);
    }
    public static EvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvaluateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_evaluate layout; the result is cast to
        // this type.
        return (EvaluateBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_evaluate);
    }
}
