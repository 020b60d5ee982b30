/*
 * Shows a help question as the title and its answer as HTML in a WebView; both arrive as the
 * intent extras "question" and "answer". The WebView helper is created in initData and passed the
 * activity's pause, resume and destroy events.
 */
package cn.telmedex.user.ui.view.mine.setting.help.problem;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ProblemBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.WebViewUtils;

/**
 * 问题界面
 */

public class ProblemActivity extends BaseActivity {
    private ProblemBinding binding;
    private WebViewUtils webViewUtils;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ProblemBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "解决方案");

        // getStringExtra returns null when an extra is missing.
        String question = getIntent().getStringExtra("question");
        String solution = getIntent().getStringExtra("answer");

        binding.setTitle(question);
        // 加载Html数据
        showSolution(solution);
    }

    private void showSolution(String solution) {

        // The answer's image URLs are rewritten before loading, and the HTML loads with a null
        // base URL.
        solution = ImageUtil.fixImageUrls(solution);
        webViewUtils = new WebViewUtils(this, binding.webView);
        webViewUtils.loadHtmlWithBaseUrl(null, solution);
    }

    @Override
    protected void onPause() {
        // The null checks cover lifecycle calls made before showSolution has created the helper.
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

    @Override
    protected void onDestroy() {
        if (webViewUtils != null) {
            webViewUtils.destroy();
        }
        super.onDestroy();
    }
}
