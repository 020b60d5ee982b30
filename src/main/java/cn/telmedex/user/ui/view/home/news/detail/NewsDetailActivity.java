/*
 * Shows one message's detail. The "messId" extra, -1 when absent, is sent to the detail endpoint,
 * and the "content" HTML in the returned map is rendered in a WebView. The WebView helper exists
 * only once content has arrived, so the pause, resume and destroy hooks each check it for null
 * before passing the lifecycle call on.
 */
package cn.telmedex.user.ui.view.home.news.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityNewsDetailBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.HomeService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.ImageUtil;
import cn.telmedex.user.util.WebViewUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewsDetailActivity extends BaseActivity {

    private ActivityNewsDetailBinding binding;
    private WebViewUtils webViewUtils;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityNewsDetailBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "详情");
        loadDetail(getIntent().getLongExtra("messId", -1));
    }

    private void loadDetail(long messId) {
        // The request is tracked through addDisposable, and errors go to ErrorHandler.handleError.
        // A null map or a missing "content" entry leaves the page blank.
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class).getNewDetail(messId)
                .compose(new WumTransformer<>()).subscribe((Consumer<Map>) map-> {showContent(map);}, ErrorHandler::handleError));
    }

    private void showContent(Map map) throws Exception {
        if (map != null && map.get("content") != null) {
            String content = (String)map.get("content");
            renderContent(content);
        }
    }

    private void renderContent(String content) {
        // ImageUtil rewrites the image URLs in the HTML before it is loaded, and a null base URL
        // is passed along with the content.
        content = ImageUtil.fixImageUrls(content);
        webViewUtils = new WebViewUtils(this, binding.webView);
        webViewUtils.loadHtmlWithBaseUrl(null, content);
    }

    @Override
    protected void onPause() {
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
