/*
 * Shows a team summary screen. initData sets the toolbar, exposes the activity to the binding and
 * asks a TeamViewModel to load the team. It then observes the view model's LiveData, and each
 * non-null team is bound and drives three progress bars, each scaled to a total count and filled
 * to a matching vip count. The public open methods each start MemberActivity with an "index" extra
 * of 0, 1 or 2, which picks its starting tab, or open ProfitActivity.
 */
package cn.telmedex.user.ui.view.mine.team;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityTeamBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;
import cn.telmedex.user.ui.view.mine.team.member.MemberActivity;
import cn.telmedex.user.ui.view.mine.team.profit.ProfitActivity;
import cn.telmedex.user.ui.viewmodel.mine.team.TeamViewModel;

public class TeamActivity extends BaseActivity {

    private ActivityTeamBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Kept as a field because initData and bindTeamEntity both read it, so they depend on this
        // cast having been stored first.
        this.binding = (ActivityTeamBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "我的团队");

        binding.setActivity(this);

        TeamViewModel viewModel = initViewModel(TeamViewModel.class);
        // The request starts before the observer is added; LiveData hands its latest value to an
        // observer when it becomes active, so a result set in between is still delivered.
        viewModel.loadTeam();
        viewModel.getLiveData().observe(this, this::bindTeamEntity);
    }

    private void bindTeamEntity(TeamEntity team) {
        if (team != null) {
            binding.setTeam(team);
            // A bar is scaled and animated only when its total is positive; with a zero total it
            // keeps the state the layout gave it. Teamnum/teamvip feed progressThird,
            // steamnum/steamvip feed progressFirst, and ssteamnum/ssteamvip feed progressSecond.
            if (team.getTeamnum() > 0) {
                binding.progressThird.setMaxNum(team.getTeamnum());
                binding.progressThird.animateProgress(team.getTeamvip(), 400);
            }
            if (team.getSteamnum() > 0) {
                binding.progressFirst.setMaxNum(team.getSteamnum());
                binding.progressFirst.animateProgress(team.getSteamvip(), 400);
            }
            if (team.getSsteamnum() > 0) {
                binding.progressSecond.setMaxNum(team.getSsteamnum());
                binding.progressSecond.animateProgress(team.getSsteamvip(), 400);
            }
        }
    }

    public void openAllMembers() {
        Intent intent = new Intent(this, MemberActivity.class);
        // Index 0 makes MemberActivity open on the first of its three tabs and set the matching
        // toolbar title.
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    public void openProfit() {
        Intent intent = new Intent(this, ProfitActivity.class);
        startActivity(intent);
    }

    public void openOldMembers() {
        Intent intent = new Intent(this, MemberActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    public void openFriendMembers() {
        Intent intent = new Intent(this, MemberActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }
}
