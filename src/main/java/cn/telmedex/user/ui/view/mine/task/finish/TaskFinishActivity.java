/*
 * Shows a completed task's details. initData takes the task id and type from the intent, fills the
 * label fields and toolbar title by type, binds the observable fields, and requests the detail.
 * The response is bound to the layout, its HTML description is loaded into a web view, and its
 * image count decides which image slots are shown. The web view follows the activity's pause,
 * resume and destroy.
 */
package cn.telmedex.user.ui.view.mine.task.finish;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityTaskFinishBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.WebViewUtils;

import io.reactivex.functions.Consumer;

/**
 * 任务完成
 */
public class TaskFinishActivity extends BaseActivity {
    private ActivityTaskFinishBinding binding;
    private WebViewUtils webView;

    private ObservableField<String> periodLabel = new ObservableField<>("");
    private ObservableField<String> feeLabel = new ObservableField<>("");
    private ObservableField<String> requirementLabel = new ObservableField<>("");
    /**
     * Bound as the first and second image visibilities; both start INVISIBLE and only bindDetail
     * makes them visible.
     */
    private ObservableInt image2Visibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt image3Visibility = new ObservableInt(View.INVISIBLE);

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_task_finish;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTaskFinishBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        long taskId = getIntent().getLongExtra("taskId", -1);
        int type = getIntent().getIntExtra("type", 0);

        Bundle bundle = getIntent().getBundleExtra("pBundle");

        // Values inside a "pBundle" extra take precedence over top-level extras; without either,
        // the id falls back to -1 and the type to 0.
        if (null != bundle) {
            taskId = bundle.getLong("taskId", -1);
            type = bundle.getInt("type", 0);
        }

        // Type 0 selects the first label set and title; every other type value selects the second.
        if (type == 0) {
            periodLabel.set("代言期限：");
            feeLabel.set("代言费（米币）");
            requirementLabel.set("代言要求");
            initToolbar(binding.toolbar.toolbar, "代言完成");
        } else {
            periodLabel.set("体验期限：");
            feeLabel.set("体验费（米币）");
            requirementLabel.set("体验要求");
            initToolbar(binding.toolbar.toolbar, "体验完成");
        }
        // The setter names don't match the fields: the period label goes to dateLabel, the
        // requirement label to remark, and the fee label to status.
        binding.setDateLabel(periodLabel);
        binding.setRemark(requirementLabel);
        binding.setStatus(feeLabel);

        binding.setFirstImageVisibility(image2Visibility);
        binding.setSecondImageVisibility(image3Visibility);

        fetchDetail(taskId);
    }

    private void loadDescription(String htmlContent) {
        htmlContent = ImageUtil.fixImageUrls(htmlContent);
        // A new helper is made on each call and kept in the field so the lifecycle overrides reach
        // the latest one.
        webView = new WebViewUtils(this, binding.webViewTask);
        webView.loadHtmlWithBaseUrl(null, htmlContent);
    }

    private void fetchDetail(long taskId) {
        // The subscription goes to addDisposable; success runs bindDetail and any error goes to
        // ErrorHandler.handleError.
        addDisposable(ApiByHttp.getInstance().initService(RepresentService.class)
                .getRepresentDetail(taskId)
                .compose(new WumTransformer())
                .subscribe((Consumer<RepresentDetailEntity>) this::bindDetail, (Consumer<Throwable>) ErrorHandler::handleError));
    }

    private void bindDetail(RepresentDetailEntity detailEntity) throws Exception {
        binding.setDetail(detailEntity);
        loadDescription(detailEntity.getDesc());
        if (detailEntity.getImg() != null && detailEntity.getImg().size() > 0) {
            binding.setImageUrls(detailEntity.getImg());
            //初始化图片控件状态
            switch (detailEntity.getImg().size()) {
                case 2: {
                    image2Visibility.set(View.VISIBLE);
                    break;
                }
                case 3: {
                    image2Visibility.set(View.VISIBLE);
                    image3Visibility.set(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // The web view exists only after the detail loads, hence the null checks here and below.
        if (webView != null) webView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) webView.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
