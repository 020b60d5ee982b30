/*
 * Shows one endorsement or experience task: the intent's "type" extra picks one of two label sets,
 * and the view model loads the detail and, when logged in, the share link. Every reply arrives as
 * a Map on the view model's LiveData and goes through handleResult, which stores the detail in
 * detailEntity. The share, collect and accept click handlers read detailEntity, so they do nothing
 * until it has loaded. Through EventBus the activity posts accept and collection tags, and it
 * reloads when a VIP upgrade event arrives. The description WebView is paused, resumed and
 * destroyed along with the activity.
 */
package cn.telmedex.user.ui.view.represent.detail;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RepresentDetailBindingImpl;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.ShareDialog;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;
import cn.telmedex.user.ui.view.represent.content.ExperienceContentActivity;
import cn.telmedex.user.ui.view.represent.content.RepresentContentActivity;
import cn.telmedex.user.ui.viewmodel.represent.detail.RepresentDetailViewModel;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.ShareHelper;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.WebViewUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepresentDetailActivity extends BaseActivity {

    /**
     * Bound label texts that change with contentType; initData fills them before handing them to
     * the binding, so the layout never shows the empty defaults.
     */
    private ObservableField<String> periodLabel = new ObservableField<>("");
    private ObservableField<String> costLabel = new ObservableField<>("");
    private ObservableField<String> requirementLabel = new ObservableField<>("");
    private ObservableField<String> actionLabel = new ObservableField<>("");
    /**
     * 布局绑定类
     */
    private RepresentDetailBindingImpl binding;

    /**
     * ViewModel
     */
    private RepresentDetailViewModel viewModel;

    /**
     * 代言任务 ID
     */
    private long taskId;

    /**
     * 代言任务详情
     */
    private RepresentDetailEntity detailEntity;

    /**
     * 任务类型（0 为代言，其他为体验）
     */
    private int contentType;

    /**
     * Share link from the view model; it stays null until a "shareUrl" reply arrives, and
     * onShareClick does nothing while it is empty.
     */
    private String shareUrl;

    /**
     * Created only when the description loads, so the lifecycle methods check it for null.
     */
    private WebViewUtils webViewUtils;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_represent_detail;
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (RepresentDetailBindingImpl) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // -1 marks a missing task id, and onEvent skips its reload in that case.
        taskId = getIntent().getLongExtra("taskId", -1);
        contentType = getIntent().getIntExtra("type", 0);
        if (contentType == 0) {
            periodLabel.set("代言期限：");
            costLabel.set("代言费（米币）");
            requirementLabel.set("代言要求");
            actionLabel.set("我要代言");
            initToolbar(binding.toolbar.toolbar, "代言详情");
        } else {
            periodLabel.set("体验期限：");
            costLabel.set("体验费（米币）");
            requirementLabel.set("体验要求");
            actionLabel.set("开始体验");
            initToolbar(binding.toolbar.toolbar, "体验详情");
        }
        // The four labels go through binding variables named title, date, source and author, so
        // the layout reads them under those names.
        binding.setTitle(periodLabel);
        binding.setDate(costLabel);
        binding.setSource(requirementLabel);
        binding.setAuthor(actionLabel);
        binding.setActivity(this);

        viewModel = initViewModel(RepresentDetailViewModel.class);

        viewModel.loadRepresentDetail(taskId);
        // The share link is only requested for a logged-in user; after a VIP upgrade onEvent
        // requests it again.
        if (AppPrefs.isLogin()) {
            viewModel.loadShareUrl(taskId);
        }
        // Observing after the load calls is fine, because LiveData hands the latest value to a new
        // observer.
        viewModel.getLiveData().observe(this, this::handleResult);
    }

    /**
     * Each key in the reply map is checked on its own, so one map may carry several results, and
     * they are handled in this order.
     */
    private void handleResult(Map result) {
        if (result != null) {
            if (result.get("representDetailEntity") != null
                    && result.get("representDetailEntity") instanceof RepresentDetailEntity) {
                detailEntity = (RepresentDetailEntity) result.get("representDetailEntity");
                binding.setDetail(detailEntity);
                loadDescription(detailEntity.getDesc());
            }
            // A task with no link_url opens the built-in content screen with the task id and type;
            // otherwise the link opens in the experience screen. In both cases "taskAcceptSuccess"
            // is posted and this screen finishes.
            if (result.get("startTask") != null) {
                if (TextUtils.isEmpty(detailEntity.getLink_url())) {
                    Intent intent = new Intent(RepresentDetailActivity.this, RepresentContentActivity.class);
                    intent.putExtra("taskId", detailEntity.getId());
                    intent.putExtra("type", contentType);
                    startActivity(intent);
                    EventBus.getDefault().post("taskAcceptSuccess");
                    finish();
                } else {
                    Intent intent = new Intent(RepresentDetailActivity.this, ExperienceContentActivity.class);
                    intent.putExtra("linkUrl", detailEntity.getLink_url());
                    startActivity(intent);
                    EventBus.getDefault().post("taskAcceptSuccess");
                    finish();
                }
            }
            // Keeps the local flag in step with the server, so the next onCollectClick sends the
            // opposite request. For example, is_collect 0 leads to collectRepresent, then a
            // "collectRepresent" reply sets it to 1.
            if (result.get("collectRepresent") != null) {
                detailEntity.setIs_collect(1);
                EventBus.getDefault().post("taskCollectionSuccess");
            }
            if (result.get("cancelCollectRepresent") != null) {
                detailEntity.setIs_collect(0);
                EventBus.getDefault().post("taskCancelCollectionSuccess");
            }
            if (result.get("shareUrl") != null) {
                shareUrl = (String) result.get("shareUrl");
            }
        }
    }

    /**
     * 加载详情内容
     *
     * @param content html字符串
     */
    private void loadDescription(String content) {

        // Image URLs in the HTML pass through ImageUtil first, and the result is loaded with a
        // null base URL.
        String fixContent = ImageUtil.fixImageUrls(content);
        webViewUtils = new WebViewUtils(this, binding.webView);
        webViewUtils.loadHtmlWithBaseUrl(null, fixContent);
    }

    /**
     * 分享
     */
    public void onShareClick() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(RepresentDetailActivity.this, LoginActivity.class));
            return;
        }
        // When logged in but the link or detail hasn't arrived yet, the tap is ignored without any
        // message.
        if (TextUtils.isEmpty(shareUrl) || detailEntity == null) {
            return;
        }
        showShareDialog(shareUrl);
    }

    /**
     * 显示分享弹窗
     *
     * @param shareUrl 分享的URL
     */
    private void showShareDialog(String shareUrl) {
        // The listener is set after show(); it captures the share link as it was when the dialog
        // opened.
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        dialog.setShareListener((view, type) -> shareToPlatform(shareUrl, view, type));
    }

    /**
     * 分享
     *
     * @param shareUrl 分享的URL
     * @param view     点击的视图
     * @param type     分享类型
     */
    private void shareToPlatform(String shareUrl, View view, int type) {
        ShareHelper helper = new ShareHelper(this);
        // Maps the dialog's type code to a platform: 16 WeChat, 32 WeChat Moments, 48 QQ, 64
        // Qzone, 80 Sina. Any other code keeps the WeChat default.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        switch (type) {
            case 16:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case 32:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 48:
                platform = SHARE_MEDIA.QQ;
                break;
            case 64:
                platform = SHARE_MEDIA.QZONE;
                break;
            case 80:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        // The task's head image becomes the share thumbnail, next to fixed title and body texts.
        helper.shareWeb(shareUrl, "简单点，随“乐享”！", "我在乐享APP发现了一个赚零花钱的好机会。",
                platform, new UMImage(this, detailEntity.getHead_img()));
    }

    /**
     * 收藏
     */
    public void onCollectClick() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(RepresentDetailActivity.this, LoginActivity.class));
            return;
        }
        if (detailEntity == null) {
            return;
        }
        // The request follows the cached flag: 0 sends collect and any other value sends cancel.
        if (detailEntity.getIs_collect() == 0) {
            viewModel.collectRepresent(taskId);
        } else {
            viewModel.cancelCollectRepresent(taskId);
        }
    }

    /**
     * 接受代言
     */
    public void onAcceptClick() {
        if (!AppPrefs.isLogin()) {
            startActivity(new Intent(RepresentDetailActivity.this, LoginActivity.class));
            return;
        }
        if (detailEntity == null) {
            return;
        }
        UserEntity userEntity = UserEntity.getUserEntity();
        // The VIP prompt only appears when a user entity exists and is_vip isn't 1. A null user
        // entity goes straight on to startTask.
        if (userEntity != null && userEntity.getIs_vip() != 1) {
            String title = "你暂未开通会员，无法进行" + (contentType == 0 ? "代言" : "体验") + "，是否前往开通";
            new AlertDialog2.Builder(RepresentDetailActivity.this)
                    .setTitle(title)
                    .setConfirmText("前往")
                    .setCancelText("稍后")
                    .setOnConfirmClickListener(this::goToVip)
                    .create()
                    .show();
            return;
        }
        viewModel.startTask(taskId);
    }

    private void goToVip(View view) {
        startActivity(new Intent(this, SupremeVipActivity.class));
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause and resumed before super.onResume.
        if (webViewUtils != null) {
            webViewUtils.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webViewUtils != null) {
            webViewUtils.resume();
        }
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // The tag is posted elsewhere after a VIP purchase; reloading both the detail and the
        // share link refreshes is_vip-dependent data and fetches the link if it had been skipped.
        if ("openVipSuccess".equals(tag) && taskId != -1) {
            ToastUtils.showShort(this, "升级VIP成功");
            viewModel.loadRepresentDetail(taskId);
            viewModel.loadShareUrl(taskId);
        }
    }

    @Override
    protected void onDestroy() {
        // Registration happens in initData; the isRegistered check avoids an unregister call when
        // initData never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (webViewUtils != null) {
            webViewUtils.destroy();
        }
        super.onDestroy();
    }
}
