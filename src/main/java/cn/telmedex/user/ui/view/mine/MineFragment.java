/*
 * Shows the user's profile page. It first fills the view from the stored UserEntity, then asks
 * MineViewModel to load fresh data, and updateUserInfo saves and redraws whatever the view model
 * delivers. The level icon is an ObservableInt bound to the layout. The circular bar is scaled to
 * the largest of the user's max, current experience and 80, and drawProgress colours it by level.
 * Pull-to-refresh, a sign-in with a non-empty message and the EventBus events "openVipSuccess",
 * "bindPhoneSuccess" and "userLoginSuccess" each start another load. onRequestComplete ends the
 * refresh animation, and scrolling fades the title bar in from fully transparent.
 */
package cn.telmedex.user.ui.view.mine;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentMineBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.dialog.SignInDialog;
import cn.telmedex.user.dialog.VipSuccessDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.collection.CollectionActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.setting.SettingActivity;
import cn.telmedex.user.ui.view.mine.setting.info.EditUserInfoActivity;
import cn.telmedex.user.ui.view.mine.spread.SpreadActivity;
import cn.telmedex.user.ui.view.mine.task.TaskActivity;
import cn.telmedex.user.ui.view.mine.team.TeamActivity;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;
import cn.telmedex.user.ui.view.mine.wallet.WalletActivity;
import cn.telmedex.user.ui.view.ranking.detail.RankingDetailActivity;
import cn.telmedex.user.ui.view.shop.free.FreeProductActivity;
import cn.telmedex.user.ui.viewmodel.mine.MineViewModel;
import cn.telmedex.user.util.ColorGradient;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.widget.progress.CircleBarView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述：个人页面
 */

public class MineFragment extends BaseFragment implements CircleBarView.ProgressListener {

    /** 数据绑定对象 */
    private FragmentMineBinding binding;

    /**
     * 等级图标
     */
    private ObservableInt levelIcon = new ObservableInt(R.mipmap.ic_user_level0);

    private MineViewModel viewModel;

    /** 用户数据 */
    private UserEntity userEntity;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (FragmentMineBinding) viewDataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needed for the @Subscribe methods below to receive events; the registration is removed
        // in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar(binding.titleBar.toolbar, "个人中心");

        // The layout reads the icon from levelIcon, so later levelIcon.set calls change the image
        // without rebinding.
        binding.setCount(levelIcon);
        initRefresh();
        // 初始化页面数据
        userEntity = UserEntity.getUserEntity();
        if (userEntity != null) {
            binding.setUser(userEntity);

            // A non-VIP always shows the level-0 icon whatever its level; for a VIP, setLevelIcon
            // maps levels 1 to 5.
            if (userEntity.getIs_vip() == 0) {
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level0);
            }
            else {
                setLevelIcon(NumberUtils.toInt(userEntity.getLeave()));
            }

            binding.tvName.setText(NumberUtils.toDoubleString(userEntity.getMax()));
            // The bar's maximum is the largest of max, current experience and 80: max "50" with
            // experience "30" gives 80, while max "120" with experience "150" gives 150, so the
            // progress never exceeds the maximum.
            float max = Math.max(Math.max(
                    NumberUtils.toFloat(userEntity.getMax()),
                    NumberUtils.toFloat(userEntity.getCurrent_exp())
            ), 80);
            binding.circleBarView.setMaxNum(max);
            binding.circleBarView.animateProgress(NumberUtils.toFloat(userEntity.getCurrent_exp()), 100);
        }

        // Makes this fragment the bar's ProgressListener, so drawProgress and formatText supply
        // its colour and text.
        binding.circleBarView.setOnAnimationListener(this);

        initScrollListener();

        // The title bar starts fully transparent and only gains opacity through updateTitleAlpha
        // as the page scrolls.
        setTitleAlpha(0);

        binding.setPresenter(this);


        viewModel = initViewModel(MineViewModel.class);
        // Because the observer is attached after loadMine, LiveData still hands it the latest
        // value once the fragment is active.
        viewModel.loadMine();
        viewModel.getLiveData().observe(this, (entity) -> updateUserInfo(entity));
    }


    /**
     * 更新用户信息
     *
     * @param user 用户数据
     */
    private void updateUserInfo(UserEntity user) {
        if (user != null) {
            // The fresh user is saved first and then becomes the fragment's current user, which
            // signIn and drawProgress read.
            user.saveUserData();

            userEntity = user;
            binding.setUser(userEntity);

            // Repeats the icon and progress steps from initData for the new data.
            if (userEntity.getIs_vip() == 0) {
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level0);
            }
            else {
                setLevelIcon(NumberUtils.toInt(userEntity.getLeave()));
            }

            binding.tvName.setText(NumberUtils.toDoubleString(userEntity.getMax()));
            float max = Math.max(Math.max(
                    NumberUtils.toFloat(userEntity.getMax()),
                    NumberUtils.toFloat(userEntity.getCurrent_exp())
            ), 80);
            binding.circleBarView.setMaxNum(max);
            binding.circleBarView.animateProgress(NumberUtils.toFloat(userEntity.getCurrent_exp()), 100);
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        // Only pull-down refresh is used; load-more is disabled.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(layout -> {
            onRefresh(layout);
        });
    }

    /**
     * 检测到下拉刷新动作
     *
     * @param layout 布局
     */
    private void onRefresh(RefreshLayout layout) {
        // The spinner is not stopped here but in onRequestComplete when the load finishes.
        viewModel.loadMine();
    }


    /**
     * 初始化滚动监听
     */
    private void initScrollListener() {
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            updateTitleAlpha();
        });
    }


    /**
     * 更新标题透明度
     */
    private void updateTitleAlpha() {
        // Opacity grows linearly over the scroll distance that the header extends past the title
        // bar: with a 600 px header and a 100 px title bar the divisor is 499, so scrollY 250
        // gives about 0.50 × 255 = 127, and any scrollY of 499 or more is capped at 255.
        int titleAlpha = (int) (Math.min(1.0f, binding.nestedScrollView.getScrollY() / (binding.constraintLayout.getHeight() - binding.titleBar.rootLayout.getHeight() - 1.0f)) * 255);
        setTitleAlpha(titleAlpha);
    }


    /**
     * 设置标题透明度
     *
     * @param alpha 透明度
     */
    private void setTitleAlpha(int alpha) {
        // mutate() gives this view its own drawable state, so changing the alpha does not change
        // other views that share the same background resource.
        binding.titleBar.rootLayout.getBackground().mutate().setAlpha(alpha);
        // The title text stays white and fades in step with the background.
        binding.titleBar.titleText.setTextColor(Color.argb(alpha, 255, 255, 255));
    }


    /**
     * 设置等级图标
     *
     * @param leave 等级
     */
    private void setLevelIcon(int leave) {
        // Levels outside 1 to 5 leave the current icon unchanged.
        switch (leave) {
            case 1:
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level1);
                break;
            case 2:
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level2);
                break;
            case 3:
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level3);
                break;
            case 4:
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level4);
                break;
            case 5:
                // 设置图标
                levelIcon.set(R.mipmap.ic_user_level5);
                break;
        }
    }

    /**
     * 编辑用户信息
     */
    public void openEditUserInfo() {
        startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
    }

    /**
     * 排行榜
     */
    public void openRanking() {
        startActivity(new Intent(getActivity(), RankingDetailActivity.class));
    }

    /**
     * 签到
     */
    public void signIn() {
        // Any is_vip value other than 1 counts as not a member; when userEntity is null this check
        // is skipped and the request is sent.
        if (userEntity != null && userEntity.getIs_vip() != 1) {
            // 未开通
            new AlertDialog2.Builder(getActivity())
                    .setTitle("你暂未开通会员，无法进行签到，是否前往开通")
                    .setConfirmText("前往")
                    .setCancelText("稍后")
                    .setOnConfirmClickListener(view -> {
                        // 跳转到开通会员页面
                        openSupremeVipFromDialog(view);
                    })
                    .create()
                    .show();

            return;
        }
        // The dialog is dismissed by doOnTerminate, so it closes after either success or error.
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        UserService userService = ApiByHttp.getInstance().initService(UserService.class);
        Observable observable = userService.signIn()
                .compose(new WumTransformer());
        // The raw Observable is subscribed with casts to Consumer<String> and Consumer<Throwable>,
        // so the success value after WumTransformer is treated as the message string.
        addDisposable(observable
                .doOnTerminate(loadingDialog::dismiss)
                .subscribe((Consumer<String>) msg -> onSignInSuccess(msg), (Consumer<Throwable>) throwable -> ErrorHandler.handleError(throwable)));

    }

    /**
     * 从弹窗前往开通svip
     *
     * @param view 视图
     */
    private void openSupremeVipFromDialog(View view) {
        startActivity(new Intent(getActivity(), SupremeVipActivity.class));
    }


    /**
     * 签到成功
     *
     * @param msg 成功信息
     * @throws Exception 异常
     */
    private void onSignInSuccess(String msg) throws Exception {
        // An empty message does nothing: no reload and no dialog.
        if (!TextUtils.isEmpty(msg)) {
            viewModel.loadMine();
            new SignInDialog(getActivity(), msg).show();
        }
    }

    /**
     * 进入会员页面
     */
    public void openVipPage() {
        startActivity(new Intent(getActivity(), SupremeVipActivity.class));
    }


    /**
     * 去钱包
     */
    public void openWallet() {
        startActivity(new Intent(getContext(), WalletActivity.class));

    }

    /**
     * 推广
     */
    public void openSpread() {
        startActivity(new Intent(getActivity(), SpreadActivity.class));
    }

    /**
     * 设置
     */
    public void openSettings() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 订单
     */
    public void openOrder() {
        startActivity(new Intent(getActivity(), OrderActivity.class));
    }

    /**
     * 团队
     */
    public void openTeam() {
        startActivity(new Intent(getActivity(), TeamActivity.class));
    }

    /**
     * 收藏
     */
    public void openCollection() {
        startActivity(new Intent(getActivity(), CollectionActivity.class));
    }

    /**
     * 任务
     */
    public void openTask() {
        startActivity(new Intent(getActivity(), TaskActivity.class));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item from the menu passed in for this fragment, so the page shows no
        // options items.
        menu.clear();
    }

    @Override
    public void drawProgress(Paint paint, float progress, float x, float y) {
        // 根据当前会员等级更新进度条圆弧的渐变开始颜色:startColor以及结束颜色endColor。
        int leaveIndex = NumberUtils.toInt(userEntity.getLeave());
        // Level n uses colour pair n-1, levels 0 and below use the first pair, and levels past the
        // last pair use the last pair. Example: level
        // 3 draws from "#FF770F" to "#ED3300". startColors and endColors must stay the same length
        // and in level order.
        int index = 0;
        // For a level above the last pair, for example 7, min(7, 5) - 1 gives index 4.
        if (leaveIndex > 0) {
            index = Math.min(leaveIndex, startColors.length) - 1;
        }
        // Sets a solid colour taken between the level's two colours at the current progress, and a
        // diagonal gradient across the bar's bounds that mirrors beyond them.
        paint.setColor(new ColorGradient(Color.parseColor(startColors[index]), Color.parseColor(endColors[index])).interpolateColor(progress));
        paint.setShader(new LinearGradient(0, 0, binding.circleBarView.getWidth(), binding.circleBarView.getHeight(), Color.parseColor(startColors[index]), Color.parseColor(endColors[index]), Shader.TileMode.MIRROR));
    }

    /**
     * 进度条圆弧的初始色数组
     */
    private String[] startColors = new String[]{
            "#9BAFB9", "#8BCFA0", "#FF770F", "#E36A98", "#EA68C1",
    };

    /**
     * 进度条圆弧的结束色数组
     */
    private String[] endColors = new String[]{
            "#00FFFF", "#00FF48", "#ED3300", "#DA006C", "#A800FF",
    };

    /**
     * 更新用户信息
     *
     * @param userEntity 用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEntity userEntity) {
        // Only the bound user is replaced here; the level icon and the progress bar keep their
        // previous values.
        this.userEntity = userEntity;
        if (binding != null) {
            binding.setUser(userEntity);
        }
    }

    /**
     * 事件监听
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Each event string is matched on its own and any other string is ignored; a VIP
        // activation reloads the data and shows a dialog whose gift action opens
        // FreeProductActivity.
        if ("openVipSuccess".equals(event)) {
            viewModel.loadMine();
            VipSuccessDialog vipSuccessDialog = new VipSuccessDialog(getActivity());
            vipSuccessDialog.show();

            vipSuccessDialog.setOnReceiveGiftListener(view -> {
                // 领取礼物
                openFreeProduct(view);
            });
        }
        if ("bindPhoneSuccess".equals(event)) {
            viewModel.loadMine();
        }
        if ("userLoginSuccess".equals(event)) {
            viewModel.loadMine();
        }
    }


    /**
     * 领取礼物
     *
     * @param view 视图
     */
    private void openFreeProduct(View view) {
        startActivity(new Intent(getActivity(), FreeProductActivity.class));
    }


    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Ends the pull-to-refresh animation whenever a request completes, including the first
        // load in initData.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check means onDestroy does not try to unregister a fragment that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String formatText(float progress, float time, float maxTime) {
        // The empty string means the progress bar shows no text.
        return "";
    }
}
