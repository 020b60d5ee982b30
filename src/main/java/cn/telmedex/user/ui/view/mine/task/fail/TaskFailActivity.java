/*
 * Shows why a task submission failed and lets the user submit again. initData reads the task id,
 * type and failure text from the intent, binds the reason and this activity as presenter, and
 * registers with the default EventBus. goToSubmit opens TaskSubmitActivity with the same id and
 * type; when that screen posts "taskSubmitSuccess", onEvent closes this one.
 */
package cn.telmedex.user.ui.view.mine.task.fail;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityTaskFailBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务提交失败
 */
public class TaskFailActivity extends BaseActivity {
    private ActivityTaskFailBinding binding;
    private long taskId;
    private int taskType;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_task_fail;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTaskFailBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbar.toolbar, "详情");
        binding.toolbar.rootLayout.getBackground().mutate().setAlpha(0);
        String failReason = "原因说明：" + getIntent().getStringExtra("failContent");
        // -1 and 0 are the fallbacks when these extras are absent.
        taskId = getIntent().getLongExtra("taskId", -1);
        taskType = getIntent().getIntExtra("type", 0);
        Bundle bundle = getIntent().getBundleExtra("pBundle");
        // A "pBundle" extra, when present, overrides every value read above, including the failure
        // text.
        if (null != bundle) {
            taskId = bundle.getLong("taskId", -1);
            taskType = bundle.getInt("type", 0);
            failReason = "原因说明：" + bundle.getString("failContent");
        }
        binding.setFailReason(failReason);
        binding.setPresenter(this);
    }

    public void goToSubmit() {
        Intent intent = new Intent(this, TaskSubmitActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", taskType);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        // Any other posted string is ignored; the subscription runs on the main thread, so
        // finish() is called there.
        if ("taskSubmitSuccess".equals(str)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Guarded so teardown only unregisters when registration is in place.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
