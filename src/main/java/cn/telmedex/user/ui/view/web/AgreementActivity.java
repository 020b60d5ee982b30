/*
 * Shows an agreement web page in a WebView under a toolbar. The layout is data-bound: initView
 * keeps the typed binding, and initData needs it to set the toolbar and load the page, whose base
 * address comes from the telmedex.pages system property or a fixed default. The lifecycle
 * overrides pass pause and resume on to the WebView and tear it down on destroy.
 */
package cn.telmedex.user.ui.view.web;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityAgreementBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.webview.WumWebChromeClient;
import cn.telmedex.user.util.webview.WunWebViewClient;

public class AgreementActivity extends BaseActivity {

    private ActivityAgreementBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityAgreementBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarLayout.toolbar, "用户协议");
        // The path is appended directly, so a base value set through the property must end with a
        // slash.
        loadAgreementPage(System.getProperty("telmedex.pages", "http://app.example/") + "agreement/user_agreement");
    }

    private void loadAgreementPage(String url) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = binding.webView.getSettings();
        // Wide viewport together with overview mode lets a page wider than the screen open zoomed
        // out to fit.
        settings.setUseWideViewPort(true);
        //是否使用overview mode加载页面（当页面宽度大于WebView宽度时，缩放至屏幕的大小）
        settings.setLoadWithOverviewMode(true);

        binding.webView.setWebViewClient(new WunWebViewClient(this));
        binding.webView.setWebChromeClient(new WumWebChromeClient(this));
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onPause() {
        // The null checks cover lifecycle calls that arrive before initView has stored the
        // binding.
        if (binding != null && binding.webView != null) {
            binding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (binding != null && binding.webView != null) {
            binding.webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (binding != null && binding.webView != null) {
            // Blanks the page and drops its history first, then detaches the view from its parent,
            // because WebView.destroy is meant to run only once the view is out of the hierarchy.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            if (binding.webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            } else if (binding.webView.getParent() instanceof LinearLayout) {
                ((LinearLayout) binding.webView.getParent()).removeView(binding.webView);
            }
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
