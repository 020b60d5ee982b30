/*
 * Shows a task's details and lets the user attach screenshots and submit them, or cancel the task.
 * initData labels the screen by type, asks TaskSubmitViewModel to load the detail, and routes each
 * map the LiveData emits to handleViewModelResult, which binds the detail or reacts to a cancel or
 * submit result by posting an EventBus string and closing. Screenshots are picked one slot at a
 * time, kept as local paths in imagePaths, uploaded by ImageUploader, and the returned URLs go
 * back through the view model.
 */
package cn.telmedex.user.ui.view.mine.task.submit;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityTaskSubmitBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;
import cn.telmedex.user.ui.view.mine.task.audit.TaskAuditActivity;
import cn.telmedex.user.ui.view.represent.content.ExperienceContentActivity;
import cn.telmedex.user.ui.view.represent.content.RepresentContentActivity;
import cn.telmedex.user.ui.viewmodel.mine.task.submit.TaskSubmitViewModel;
import cn.telmedex.user.util.GalleryIntents;
import cn.telmedex.user.util.ImageUploader;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.WebViewUtils;

import com.gpk.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务提交
 */
public class TaskSubmitActivity extends BaseActivity {
    private ActivityTaskSubmitBinding binding;
    private TaskSubmitViewModel viewModel;
    private WebViewUtils webView;

    private RepresentDetailEntity detail;

    private long taskId;
    private int type;
    private final int typeExperience = 1;

    /**
     * Lets onActivityResult match gallery results; pickImage records the target slot in
     * selectedImageIndex before launching.
     */
    private final int pickImageRequestCode = 19;
    private int selectedImageIndex;

    private ObservableField<String> periodLabel = new ObservableField<>("");
    private ObservableField<String> feeLabel = new ObservableField<>("");
    private ObservableField<String> requirementLabel = new ObservableField<>("");
    /**
     * Local paths of chosen screenshots in slot order, bound as an observable list so additions
     * and replacements reach the layout.
     */
    private ObservableArrayList<String> imagePaths = new ObservableArrayList<>();
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_task_submit;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTaskSubmitBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        taskId = getIntent().getLongExtra("taskId", -1);
        type = getIntent().getIntExtra("type", 0);

        // Type 0 selects the first label set and title; every other value selects the second.
        if (type == 0) {
            periodLabel.set("代言期限：");
            feeLabel.set("代言费（米币）");
            requirementLabel.set("代言要求");
            initToolbar(binding.toolbar.toolbar, "代言详情");
        } else {
            periodLabel.set("体验期限：");
            feeLabel.set("体验费（米币）");
            requirementLabel.set("体验要求");
            initToolbar(binding.toolbar.toolbar, "体验详情");
        }
        // Setter names don't match: headline gets the period label, statusText the fee label and
        // numText the requirement label.
        binding.setHeadline(periodLabel);
        binding.setStatusText(feeLabel);
        binding.setNumText(requirementLabel);

        binding.setImageList(imagePaths);
        binding.setActivity(this);

        viewModel = initViewModel(TaskSubmitViewModel.class);
        viewModel.loadRepresentDetail(taskId);
        // LiveData hands an observer its latest value once active, so a result arriving before
        // this line is still delivered.
        viewModel.getLiveData().observe(this, this::handleViewModelResult);
    }

    /**
     * Each key is checked on its own, so one map can both bind a detail and trigger cancel or
     * submit handling; both of those branches finish the activity.
     */
    private void handleViewModelResult(Map data) {
        if (data != null) {
            if (data.get("representDetailEntity") != null && data.get("representDetailEntity") instanceof RepresentDetailEntity) {
                detail = (RepresentDetailEntity) data.get("representDetailEntity");
                binding.setDetail(detail);
                loadDescription(detail.getDesc());
            }
            if (data.get("cancelTask") != null) {
                ToastUtils.showShort(this, "取消任务成功");
                EventBus.getDefault().post("taskCancelSuccess");
                finish();
            }
            if (data.get("performTask") != null) {
                // TaskFailActivity finishes on this string, so the user lands on TaskAuditActivity
                // with the failure screen closed.
                EventBus.getDefault().post("taskSubmitSuccess");
                startActivity(new Intent(this, TaskAuditActivity.class));
                finish();
            }
        }
    }

    private void loadDescription(String htmlContent) {
        htmlContent = ImageUtil.fixImageUrls(htmlContent);
        webView = new WebViewUtils(this, binding.webView);
        webView.loadHtmlWithBaseUrl(null, htmlContent);
    }

    public void confirmCancel() {
        new AlertDialog2.Builder(this)
                .setTitle("确认取消 ？")
                .setConfirmText("确认")
                .setCancelText("我再想想")
                .setOnConfirmClickListener(this::cancelTask)
                .create()
                .show();
    }

    private void cancelTask(View view) {
        viewModel.cancelTask(taskId);
    }

    public void openDetail() {
        // Does nothing until the detail loads. Without a link URL the task opens in
        // RepresentContentActivity by type and id; otherwise the link opens in
        // ExperienceContentActivity.
        if (detail == null) {
            return;
        }
        if (TextUtils.isEmpty(detail.getLink_url())) {
            Intent intent = new Intent(this, RepresentContentActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("taskId", detail.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ExperienceContentActivity.class);
            intent.putExtra("linkUrl", detail.getLink_url());
            startActivity(intent);
        }
    }

    public void uploadImages() {
        // With no screenshot picked, the user is prompted and nothing is sent.
        if (imagePaths.size() <= 0) {
            ToastUtils.showShort(this, "请上传截图");
            return;
        }
        // The uploader receives a view over every path and calls submitTask with the resulting
        // URLs.
        ImageUploader.getInstance().uploadImages(this, imagePaths.subList(0, imagePaths.size()), this::submitTask);
    }


    /**
     * Success comes back through the view model under the "performTask" key.
     */
    private void submitTask(List<String> imageUrls) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("imgs", imageUrls);
        viewModel.performTask(params);
    }

    public void pickImage(int index) {
        selectedImageIndex = index;
        startActivityForResult(GalleryIntents.getInstance().createPickIntent(), pickImageRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode && data != null) {
            String imagePath = ImageUtils.getPathFromUri(this, data.getData());
            // An index inside the list replaces that slot; any other appends. With two paths,
            // index 1 replaces the second, while index 2 or 5 adds a third at position 2.
            if (selectedImageIndex < imagePaths.size()) {
                imagePaths.set(selectedImageIndex, imagePath);
            } else {
                imagePaths.add(imagePath);
            }
        }
    }

    @Override
    protected void onPause() {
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
        ImageUploader.getInstance().dispose();
        super.onDestroy();
    }
}
