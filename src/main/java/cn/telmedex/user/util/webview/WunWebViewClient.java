/*
 * Decides for each link whether the WebView loads it itself or passes it to another app through an
 * ACTION_VIEW intent.
 */
package cn.telmedex.user.util.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pages open inside the WebView; links of other schemes (tel:, mailto: …) go to the app that
 * handles them.
 */
public class WunWebViewClient extends WebViewClient {

    /**
     * Used to start the external activity and held for the client's whole lifetime.
     */
    private final Context context;

    public WunWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app for this scheme: the link does nothing.
        }
        // True tells the WebView the link was handled, so it never tries to load a non-web scheme,
        // even when no app took it.
        return true;
    }
}
