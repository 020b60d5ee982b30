/*
 * Concrete binding for the team screen layout. It fills the head image, the boss name and nine
 * member counts from a TeamEntity, and turns taps on four views into calls on the TeamActivity.
 * setTeam and setActivity store the value, set a dirty bit and request a rebind; executeBindings
 * then copies and clears mDirtyFlags under the lock and updates only the views whose bits are set.
 * Click listeners are attached on the full-refresh pass and go through onPositionClick, which
 * reads the current activity at tap time, so a new activity needs no listener rewiring.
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
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;
import cn.telmedex.user.ui.view.mine.team.TeamActivity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.CircleImageView;
import cn.telmedex.user.widget.progress.CircleBarView;

public class TeamActivityBinding extends ActivityTeamBinding implements
        PositionClickListener.OnPositionClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty slots: 0 to 15 are the views kept in the mboundView fields, 16 is the included
        // toolbar, and 17 to 19 are the three CircleBarView widgets found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The toolbar include sits inside the root at slot 0, and its binding is stored at slot
        // 16.
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{16},
                new int[]{R.layout.layout_toolbar});
        // These three views are located by id and handed to the parent constructor rather than
        // kept in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbv_my_team, 17);
        sViewsWithIds.put(R.id.cbv_my_buddy, 18);
        sViewsWithIds.put(R.id.cbv_my_friend, 19);
    }

    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8. After that,
     * 0x1 marks a toolbar change, 0x2 a new team, 0x4 a new activity and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public TeamActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private TeamActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CircleBarView slots are passed in the order 18, 19, 17, which are cbv_my_buddy,
        // cbv_my_friend and cbv_my_team as mapped in the static block.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[16], (CircleBarView) bindings[18], (CircleBarView) bindings[19], (CircleBarView) bindings[17]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 4);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Forwarding makes the included toolbar redo all of its bindings as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 2 is the id of the team variable, 34 the id of the activity variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setTeam((TeamEntity) variable);
        } else if (34 == variableId) {
            setActivity((TeamActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeam(@Nullable TeamEntity Team) {
        this.team = Team;
        synchronized (this) {
            // Bit 0x2 is one half of the 0xa mask that executeBindings tests before refreshing the
            // team views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2 before the rebind request; the views themselves only
        // change in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable cn.telmedex.user.ui.view.mine.team.TeamActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 triggers no view update in executeBindings, because the click handler reads
            // this.activity when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding, the only observed field given the count of
                // 1 passed to the parent constructor.
                return onToolbarChangedToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChangedToolbar(LayoutToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records the toolbar change; executeBindings has no branch for 0x1 and
                    // forwards to the toolbar on every pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one team and one activity
        // even if a setter runs meanwhile.
        TeamEntity team = this.team;
        TeamActivity activity = this.activity;
        String teamHeadImg = null;
        String teamSteamnovip = null;
        String teamSteamvip = null;
        String teamSsteamvip = null;
        String teamTeamnovip = null;
        String teamSteamnum = null;
        String teamBoss = null;
        String teamTeamvip = null;
        String teamTeamnum = null;
        String teamSsteamnovip = null;
        String teamSsteamnum = null;

        // 0xa is 0x2 | 0x8, so the strings are recomputed after setTeam or invalidateAll, but not
        // after a change to the activity or the toolbar alone.
        if ((dirtyFlags & 0xaL) != 0) {
            int steamnovip = 0;
            int steamvip = 0;
            int teamnovip = 0;
            int teamvip = 0;
            int steamnum = 0;
            int ssteamvip = 0;
            int teamnum = 0;
            int ssteamnum = 0;
            int ssteamnovip = 0;

            // With a null team, every count stays 0 and shows as "0", while the head image URL and
            // the boss name stay null.
            if (team != null) {
                teamHeadImg = team.getHead_img();
                steamnovip = team.getSteamnovip();
                teamBoss = team.getBoss();
                steamvip = team.getSteamvip();
                teamnovip = team.getTeamnovip();
                teamvip = team.getTeamvip();
                steamnum = team.getSteamnum();
                ssteamvip = team.getSsteamvip();
                teamnum = team.getTeamnum();
                ssteamnum = team.getSsteamnum();
                ssteamnovip = team.getSsteamnovip();
            }

            // Each count is turned into text with String.valueOf, so a team whose getTeamnum()
            // returns 12 puts "12" into mboundView4.
            teamSteamnovip = String.valueOf(steamnovip);
            teamSteamvip = String.valueOf(steamvip);
            teamTeamnovip = String.valueOf(teamnovip);
            teamTeamvip = String.valueOf(teamvip);
            teamSteamnum = String.valueOf(steamnum);
            teamSsteamvip = String.valueOf(ssteamvip);
            teamTeamnum = String.valueOf(teamnum);
            teamSsteamnum = String.valueOf(ssteamnum);
            teamSsteamnovip = String.valueOf(ssteamnovip);
        }
        // Uses the same mask as the block above, so the views only change when their strings were
        // just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            // The image goes through ImageUtils.loadImage rather than a view setter, so how a null
            // URL is shown depends on that helper.
            ImageUtils.loadImage(this.mboundView1, teamHeadImg);
            TextViewBindingAdapter.setText(this.mboundView10, teamSteamvip);
            TextViewBindingAdapter.setText(this.mboundView11, teamSteamnovip);
            TextViewBindingAdapter.setText(this.mboundView13, teamSsteamnum);
            TextViewBindingAdapter.setText(this.mboundView14, teamSsteamvip);
            TextViewBindingAdapter.setText(this.mboundView15, teamSsteamnovip);
            TextViewBindingAdapter.setText(this.mboundView2, teamBoss);
            TextViewBindingAdapter.setText(this.mboundView4, teamTeamnum);
            TextViewBindingAdapter.setText(this.mboundView5, teamTeamvip);
            TextViewBindingAdapter.setText(this.mboundView6, teamTeamnovip);
            TextViewBindingAdapter.setText(this.mboundView9, teamSteamnum);
        }
        // The listeners depend on no variable, so they are set only on the full-refresh pass and
        // stay in place through later team or activity changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Wiring: view 12 gets position 4, view 3 position 1, view 7 position 2 and view 8
            // position 3.
            this.mboundView12.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // Runs the toolbar's pending bindings as part of this pass, whatever the dirty flags were.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same object even if
        // setActivity runs between them.
        cn.telmedex.user.ui.view.mine.team.TeamActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // Position 1 calls openAllMembers, 2 calls openProfit, 3 calls openOldMembers and 4
            // calls openFriendMembers; with no activity, or any other position, the tap does
            // nothing.
            switch (position) {
                case 1: {
                    activity.openAllMembers();
                    break;
                }
                case 3: {
                    activity.openOldMembers();
                    break;
                }
                case 4: {
                    activity.openFriendMembers();
                    break;
                }
                case 2: {
                    activity.openProfit();
                    break;
                }
            }
        }
    }
}
