/*
 * Chrome client for the app's WebViews that adds no behaviour of its own; the context argument is
 * not stored.
 */
package cn.telmedex.user.util.webview;

import android.content.Context;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the app's WebViews; keeps the default handling of dialogs and progress.
 */
public class WumWebChromeClient extends WebChromeClient {

    public WumWebChromeClient(Context context) {
        super();
    }
}
