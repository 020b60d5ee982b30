/*
 * Declares the binding API for the item_team_member layout. Its variables are a MemberEntity.Data
 * item, an ObservableInt count and an ObservableField<String> nickname, each with a getter here
 * and a setter a subclass must supply. The nameText view is exposed as a public field. The static
 * inflate and bind methods create or attach the binding for R.layout.item_team_member through
 * DataBindingUtil.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    @Bindable
    protected MemberEntity.Data mMember;
    /**
     * count and nickname are observable holders, so a change to their contents is distinct from
     * replacing the holder through its setter.
     */
    @Bindable
    protected ObservableInt mCount;
    @Bindable
    protected ObservableField<String> mNickname;
    @NonNull
    public final TextView nameText;


    /**
     * nameText comes from the subclass's mapped view array.
     */
    protected ItemTeamMemberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }


    public abstract void setMember(@Nullable MemberEntity.Data member);


    public @Nullable MemberEntity.Data getMember() {
        return mMember;
    }

    /**
     * Replaces the holder itself; changing the holder's value is a separate event.
     */
    public abstract void setCount(@Nullable ObservableInt count);


    public @Nullable ObservableInt getCount() {
        return mCount;
    }

    public abstract void setNickname(@Nullable ObservableField<String> nickname);


    public @Nullable ObservableField<String> getNickname() {
        return mNickname;
    }



    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTeamMemberBinding>inflate(inflater, R.layout.item_team_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTeamMemberBinding>inflate(inflater, R.layout.item_team_member, null, false, bindingComponent);
    }

    public static ItemTeamMemberBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if root was inflated from item_team_member.
     */
    public static ItemTeamMemberBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTeamMemberBinding) bind(bindingComponent, root, R.layout.item_team_member);
    }
}
