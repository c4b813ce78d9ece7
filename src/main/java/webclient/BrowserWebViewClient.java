package webclient;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixravel.base.BaseActivity;

/**
 * WebViewClient of the browser screen: the screen opens its loading dialog before loadUrl, and
 * this client closes it when the page has finished loading. Kind 1 is the browser screen's.
 */
public final class BrowserWebViewClient extends WebViewClient {
    public final int kind;
    public final BaseActivity activity;

    public BrowserWebViewClient(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The parent runs first. onPageFinished can fire more than once for one load, so
        // dismissDialogs may be called repeatedly.
        super.onPageFinished(view, url);
        activity.dismissDialogs();
    }
}
