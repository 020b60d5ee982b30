/*
 * Keeps the phone text of activity_show_phone in step with a UserEntity and sends clicks on the
 * change button to the bound ShowPhoneActivity. Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose inputs changed. The user is observed as local
 * field 1, so its change events return through onFieldChange. The activity is stored without
 * observation and read only when a click arrives. The included toolbar binding is invalidated,
 * checked and executed together with this one.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.phone.ShowPhoneActivity;

/**
 * Binds activity_show_phone: the phone text comes from user, and the change button sends its
 * click to ShowPhoneActivity.openUpdatePhone. Dirty bits: 0x1 toolbar, 0x2 whole user, 0x4
 * activity, 0x8 phone field, 0x10 full rebind.
 */
public class ActivityShowPhoneBindingImpl extends ActivityShowPhoneBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the tagged phone text, 2 the tagged change button, 3 the
        // toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityShowPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array using the plan in sIncludes. A
        // null sViewsWithIds means no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShowPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the toolbar, 1 the user registered in setUser.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding, so a later bind() on the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Replaces the all-ones start value with 0x10, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the toolbar as well makes a full rebind here also reach the include.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts as pending here, because executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 and 140 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that the variable is not part of this layout.
        if (109 == variableId) {
            setUser((UserEntity) variable);
        }
        else if (140 == variableId) {
            setActivity((ShowPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserEntity User) {
        // Moves observation from the previous user to this one on local field 1. A null user only
        // stops observing.
        updateRegistration(1, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        // Only schedules a pass; the phone text changes when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ShowPhoneActivity Activity) {
        // The activity is not registered for change events, because only the click handler reads
        // it.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUser((UserEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Id 0, a change of the whole included binding, sets the toolbar bit. Other ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(UserEntity User, int fieldId) {
        // Id 0 treats the whole user as replaced (0x2), while id 116 sets only the phone bit
        // (0x8). Any other property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userPhone = null;
        UserEntity user = this.user;

        // 0x1a = 0x10 full pass | 0x8 phone field | 0x2 new user.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null user, userPhone stays null and the text view is set to null. If only
                // the activity changed, dirtyFlags is 0x4, and 0x4 & 0x1a is 0, so the phone text
                // is not touched.
                if (user != null) {
                    // read user.getPhone()
                    userPhone = user.getPhone();
                }
        }
        // Listeners are attached on a full pass only; they read the activity when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, userPhone);
        }
        // Runs the toolbar's pending bindings after this layout's own views.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ShowPhoneActivity activity = this.activity;
        // This binding owns a single callback (id 1), so sourceId is not inspected. The activity
        // is read once, so the test and the call use the same reference.
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {
            activity.openUpdatePhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): user
        flag 2 (0x4L): activity
        flag 3 (0x8L): user.phone
        flag 4 (0x10L): null
    flag mapping end*/
}
