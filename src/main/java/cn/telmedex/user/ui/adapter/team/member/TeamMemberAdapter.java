/*
 * Shows team members in a RecyclerView using the item_team_member data-binding layout. For each
 * member, TeamMemberViewHolder converts getLeave with NumberUtils.toInt into a level. It turns
 * that level into a background drawable, a title string and a colour for the name text. Levels 0
 * to 5 each have their own set. The drawable and title are bound as observables together with the
 * member, while the colour is set directly on nameText.
 */
package cn.telmedex.user.ui.adapter.team.member;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ItemTeamMemberBinding;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerAdapter;
import cn.telmedex.user.ui.adapter.base.BaseRecyclerViewHolder;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;
import cn.telmedex.user.util.NumberUtils;

/**
 * 我的团队 成员适配器
 */

public class TeamMemberAdapter extends BaseRecyclerAdapter<MemberEntity.Data> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BaseRecyclerViewHolder<MemberEntity.Data> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is inflated from the same layout.
        ItemTeamMemberBinding itemTeamMemberBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_member, parent, false);
        return new TeamMemberViewHolder(itemTeamMemberBinding);
    }

    private class TeamMemberViewHolder extends BaseRecyclerViewHolder {

        private ItemTeamMemberBinding binding;

        @Override
        public void bindData(Object data) {
            bindMember((MemberEntity.Data) data);
        }

        public TeamMemberViewHolder(ViewDataBinding viewBinding) {
            super(viewBinding);
            this.binding = (ItemTeamMemberBinding) viewBinding;
        }

        public void bindMember(MemberEntity.Data data) {
            // These defaults apply when the level matches no case: the level-1 background with the
            // 普通用户 title. In that case the name text colour is left untouched.
            ObservableInt resource = new ObservableInt(R.drawable.shape_team_member_level1_bg);
            ObservableField<String> serviceTitle = new ObservableField<>("普通用户");
            // Each case sets all three values. For example, level 3 gives the level-3 background,
            // the title 精英 and its own name colour, which goes on the view directly rather than
            // through the binding.
            switch (NumberUtils.toInt(data.getLeave())) {
                case 0:
                    resource.set(R.drawable.shape_team_member_level0_bg);
                    serviceTitle.set("普通用户");
                    binding.nameText.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    resource.set(R.drawable.shape_team_member_level1_bg);
                    serviceTitle.set("新手");
                    binding.nameText.setTextColor(Color.parseColor("#56D5DD"));
                    break;
                case 2:
                    resource.set(R.drawable.shape_team_member_level2_bg);
                    serviceTitle.set("先锋");
                    binding.nameText.setTextColor(Color.parseColor("#75C23D"));
                    break;
                case 3:
                    resource.set(R.drawable.shape_team_member_level3_bg);
                    serviceTitle.set("精英");
                    binding.nameText.setTextColor(Color.parseColor("#F2AC33"));
                    break;
                case 4:
                    resource.set(R.drawable.shape_team_member_level4_bg);
                    serviceTitle.set("达人");
                    binding.nameText.setTextColor(Color.parseColor("#FF426E"));
                    break;
                case 5:
                    resource.set(R.drawable.shape_team_member_level5_bg);
                    serviceTitle.set("大咖");
                    binding.nameText.setTextColor(Color.parseColor("#B243EB"));
                    break;
            }
            // The title is stored in the nickname variable and the drawable id in count. The
            // layout reads them under those names.
            binding.setNickname(serviceTitle);
            binding.setCount(resource);
            binding.setMember(data);
            // Flushes the bindings at once, so the level styling and member data appear together
            // on a recycled row.
            binding.executePendingBindings();
        }
    }
}
