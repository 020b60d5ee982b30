/*
 * Shows the under-review screen for a task; no data is set on its binding, so it displays only its
 * layout and a toolbar set up by initToolbar.
 */
package cn.telmedex.user.ui.view.mine.task.audit;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityTaskAuditBinding;
import cn.telmedex.user.ui.base.BaseActivity;

/**
 * 任务审核中
 */
public class TaskAuditActivity extends BaseActivity {
    private ActivityTaskAuditBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_task_audit;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTaskAuditBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "详情");
        // mutate() gives this background its own drawable state, so the zero alpha makes the
        // toolbar transparent without altering other users of the drawable.
        binding.toolbar.rootLayout.getBackground().mutate().setAlpha(0);
    }
}
