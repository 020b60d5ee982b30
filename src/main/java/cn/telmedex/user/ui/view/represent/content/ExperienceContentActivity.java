/*
 * Shows the page named by the "linkUrl" intent extra in a WebView driven by WebViewUtils. The
 * activity forwards pause, resume and destroy to that helper so page activity follows the activity
 * lifecycle.
 */
package cn.telmedex.user.ui.view.represent.content;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ExperienceContentBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.WebViewUtils;

public class ExperienceContentActivity extends BaseActivity {
    private ExperienceContentBinding binding;
    private WebViewUtils webViewUtils;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ExperienceContentBinding) binding;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_experience_content;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarBinding.toolbar, "体验内容");

        String linkUrl = getIntent().getStringExtra("linkUrl");
        webViewUtils = new WebViewUtils(this, binding.webView);
        webViewUtils.loadUrl(linkUrl);

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    /**
     * The toolbar arrow steps back through the WebView's own history first and closes the screen
     * only when there is no earlier page.
     */
    private void onBackClick(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Each lifecycle call checks for null because webViewUtils is only created in initData.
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

    @Override
    public void onBackPressed() {
        // While the helper exists, the system back key goes to its goBack instead of closing the
        // activity.
        if (webViewUtils != null) {
            webViewUtils.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
