/*
 * Configures a given WebView once in the constructor, then wraps loading, lifecycle forwarding,
 * back navigation and teardown. After destroy the WebView reference is null: pause, resume and
 * goBack become no-ops, and the load methods must not be called.
 */
package cn.telmedex.user.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.telmedex.user.WumApplication;
import cn.telmedex.user.util.webview.WumWebChromeClient;
import cn.telmedex.user.util.webview.WunWebViewClient;

public class WebViewUtils {

    private WebView webView;
    private Context context;

    public WebViewUtils(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
        initSettings();
    }

    public void loadHtmlWithBaseUrl(String baseUrl, String html) {
        // Passing baseUrl lets relative links and resources in the HTML resolve against it;
        // loadHtml below has no base URL.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }

    public void loadHtml(String html) {
        webView.loadData(html, "text/html", "utf-8");
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void initSettings() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // webView基本配置
        // 定位
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(false);
        settings.setGeolocationEnabled(true);
        // Geolocation data is stored in the app-private "database" directory.
        settings.setGeolocationDatabasePath(WumApplication.getInstance().getDir("database", Context.MODE_PRIVATE).getPath());
        //开启DOM storage
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        //设置UA
        String userAgent = settings.getUserAgentString();
        // The default user agent is read first and then written back with a fixed suffix, so the
        // platform value is kept.
        userAgent += "/JINBAO";
        settings.setUserAgentString(userAgent);
        //支持js
        settings.setJavaScriptEnabled(true);
        //支持http和https的混合模式
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // app cache api 开启
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(WumApplication.getInstance().getCacheDir().getAbsolutePath());
        //按网络状态选择缓存模式
        if (NetworkUtils.isWifi(context)) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //禁用webview的zoom功能
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WunWebViewClient(context));
        webView.setWebChromeClient(new WumWebChromeClient(context));
    }

    public void pause(){
        if (webView != null) {
            webView.onPause();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void destroy() {
        if (webView != null) {
            //清空页面内容
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            webView.clearHistory();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            } else if (webView.getParent() instanceof LinearLayout) {
                ((LinearLayout) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    public void goBack() {
        if (webView != null) {
            // Navigates back in page history when possible; otherwise it finishes the hosting
            // activity, but only if the context passed in is an Activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

}
