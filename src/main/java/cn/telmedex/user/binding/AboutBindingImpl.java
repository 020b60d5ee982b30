/*
 * Connects the about screen's views to an AboutActivity. The constructor sorts the inflated views
 * into slots, wraps the agreement and version rows in listeners numbered 1 and 2, and queues a
 * full pass. After that, setActivity and toolbar changes only set flag bits and schedule another
 * pass. executeBindings takes the flags under the lock, attaches the listeners on a full pass and
 * then runs the toolbar's own bindings. A click returns through onPositionClick, which chooses the
 * activity method by the listener's number.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.about.AboutActivity;

/**
 * Binds activity_about: the agreement row and the version-check row send their clicks to
 * AboutActivity. Dirty bits: 0x1 toolbar, 0x2 activity, 0x4 full rebind.
 */
public class AboutBindingImpl extends AboutActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the toolbar include, 2 and 3 the tagged agreement and
        // version-check rows, 4 and 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 under the root receives the binding inflated from layout_toolbar rather than a
        // view, which is why the constructor casts bindings[1] to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // tv_version is found by id into slot 4 and web_view into slot 5, the order in which the
        // super call passes them on.
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The super call's argument order must match the base binding's constructor: toolbar first,
     * then the version text, then the web view.
     */
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included toolbar.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each listener's number is the sourceId that onPositionClick switches on: 1 calls
        // goAgreement and 2 calls checkVersion.
        mCallback2 = new PositionClickListener(this, 2);
        // Kept last because it replaces the all-ones initial flag value with only the full-rebind
        // bit, and both listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone keeps this binding pending, even when its own flags
        // are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the id that setActivity notifies; other ids return false and change nothing. A
        // value that is not an AboutActivity fails the cast with ClassCastException.
        if (118 == variableId) {
            setActivity((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AboutActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // executeBindings tests only the full-rebind bit, so setting this bit just causes a
            // pass to run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LayoutToolbarBinding IncludedBinding, int fieldId) {
        // Only field id 0 sets the toolbar bit and returns true, which asks for a rebind; other
        // ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means that bits raised during the pass stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only; they read the activity when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(includedBinding);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AboutActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // A null activity makes the click a no-op, and a sourceId other than 1 or 2
                // matches no case.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.goAgreement();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.checkVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
