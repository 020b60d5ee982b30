/*
 * Shows the reward details page in a WebView. The address is the system property telmedex.pages,
 * or a built-in default when it is unset, followed by agreement/award. loadUrl configures the
 * WebView before loading, and the lifecycle overrides forward pause and resume to the WebView and
 * tear it down on destroy.
 */
package cn.telmedex.user.ui.view.ranking.reward;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RankingRewardBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.NetworkUtils;
import cn.telmedex.user.util.webview.WumWebChromeClient;
import cn.telmedex.user.util.webview.WunWebViewClient;

/**
 * @work 奖励细节详情
 */

public class RankingRewardActivity extends BaseActivity {

    private RankingRewardBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_ranking_reward;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (RankingRewardBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(this.binding.layoutToolbar.toolbar, "奖励详情");
        loadUrl(System.getProperty("telmedex.pages", "http://app.example/") + "agreement/award");
    }

    private void loadUrl(String url) {
        //启用javascript
        binding.webView.getSettings().setJavaScriptEnabled(true);

        // A wide viewport combined with overview mode lets the page lay out at its own width and
        // then zoom out to fit the screen.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        /*
         * 设置默认为true，用于设置图片在webview里自适应屏幕 setLoadWithOverviewMode Load a web page
         * overview mode.
         */
        webSettings.setLoadWithOverviewMode(true);

        /* 有网络时不使用缓存，否则优先从缓存中取资源. */
        if (NetworkUtils.isNetworkAvailable(this)) {
            // With a network, every resource is fetched fresh and the cache is ignored.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            // Offline, cached copies are used even if stale, and the network is only tried when
            // nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        //设置 WebViewClient 类, 处理各种通知 & 请求事件
        binding.webView.setWebViewClient(new WunWebViewClient(this));
        //辅助web实现onJsAlert、onJsConfirm、onJsPrompt（law:alert,confirm一类）、onReceivedTitle、onProgressChanged事件
        binding.webView.setWebChromeClient(new WumWebChromeClient(this));

        //加载需要显示的网页
        binding.webView.loadUrl(url);
    }


    @Override
    protected void onPause() {
        // binding is set only in initView, so this check skips the WebView call if it has not run
        // yet.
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
            // Blanks the content and clears history before teardown, so no page keeps running
            // after the screen closes.
            binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.webView.clearHistory();
            // The WebView is detached from its parent before destroy, so the view tree no longer
            // holds a destroyed view.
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
