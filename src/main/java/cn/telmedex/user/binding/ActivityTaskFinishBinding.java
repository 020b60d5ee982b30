/*
 * Declares the bound view of the task-finish screen. It holds an included toolbar, a WebView
 * exposed as a field, and seven bindable inputs: an image URL list, a RepresentDetailEntity, three
 * observable strings for date label, remark and status, and two observable ints for image
 * visibility. Subclasses implement the setters and turn these values into view updates, while the
 * getters return whatever was last stored. The observable wrappers let a caller change a value in
 * place, so a subclass that registers them can refresh without the setter being called again. The
 * static helpers either inflate activity_task_finish or bind an existing view of it.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import java.util.List;

public abstract class ActivityTaskFinishBinding extends ViewDataBinding {
    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding toolbar;
    /**
     * The WebView is only stored and no bindable value feeds it, so the code holding this binding
     * must load any content it shows.
     */
    @NonNull
    public final android.webkit.WebView webViewTask;
    /**
     * This is a plain List, not an observable one, so adding or removing entries does not refresh
     * the views by itself. Pass the list through setImageUrls again after changing it.
     */
    @Bindable
    protected List<String> mImageUrls;
    @Bindable
    protected RepresentDetailEntity mDetail;
    @Bindable
    protected ObservableField<String> mDateLabel;
    @Bindable
    protected ObservableField<String> mRemark;
    @Bindable
    protected ObservableField<String> mStatus;
    /**
     * The implementation passes this value straight to View.setVisibility. It should therefore
     * hold VISIBLE, INVISIBLE or GONE.
     */
    @Bindable
    protected ObservableInt mFirstImageVisibility;
    @Bindable
    protected ObservableInt mSecondImageVisibility;

    /**
     * The toolbar is registered as a contained binding so that its own pending changes count
     * toward this binding's state.
     */
    protected ActivityTaskFinishBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , cn.telmedex.user.binding.LayoutToolbarBinding toolbar
        , android.webkit.WebView webViewTask
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.webViewTask = webViewTask;
    }
    public abstract void setImageUrls(@Nullable List<String> imageUrls);
    @Nullable
    public List<String> getImageUrls() {
        return mImageUrls;
    }
    public abstract void setDetail(@Nullable RepresentDetailEntity detail);
    @Nullable
    public RepresentDetailEntity getDetail() {
        return mDetail;
    }
    public abstract void setDateLabel(@Nullable ObservableField<String> dateLabel);
    @Nullable
    public ObservableField<String> getDateLabel() {
        return mDateLabel;
    }
    public abstract void setRemark(@Nullable ObservableField<String> remark);
    @Nullable
    public ObservableField<String> getRemark() {
        return mRemark;
    }
    public abstract void setStatus(@Nullable ObservableField<String> status);
    @Nullable
    public ObservableField<String> getStatus() {
        return mStatus;
    }
    public abstract void setFirstImageVisibility(@Nullable ObservableInt firstImageVisibility);
    @Nullable
    public ObservableInt getFirstImageVisibility() {
        return mFirstImageVisibility;
    }
    public abstract void setSecondImageVisibility(@Nullable ObservableInt secondImageVisibility);
    @Nullable
    public ObservableInt getSecondImageVisibility() {
        return mSecondImageVisibility;
    }

    @NonNull
    public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFinishBinding)DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.activity_task_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaskFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFinishBinding)DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.activity_task_finish, null, false, bindingComponent);
    }
    public static ActivityTaskFinishBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails if the view was not inflated from activity_task_finish.
     */
    public static ActivityTaskFinishBinding bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTaskFinishBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_task_finish);
    }
}
