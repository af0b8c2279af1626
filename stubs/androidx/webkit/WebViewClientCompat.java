// Stand-in for androidx.webkit's WebViewClientCompat: hands the platform's resource error on as an SlotPair.
package androidx.webkit;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.SlotPair;

public class WebViewClientCompat extends WebViewClient {
    public WebViewClientCompat() {
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        onReceivedError(view, request, new SlotPair(error, null));
    }

    public void onReceivedError(WebView view, WebResourceRequest request, SlotPair error) {
    }
}
