package unnamed;

import android.util.Log;
import android.webkit.WebView;

/**
 * Delayed checks after a game page finished. Kind 1 (1.5 s) resends the viewport size and a resize
 * event; kind 2 (4 s) also gives a root still zero high the viewport height; kind 3 (5.2 s, once per
 * WebViewState) logs the page's viewport against its root. Nothing runs once the view left its window.
 */
public final class TaggedViewRunnable implements Runnable {
    private static final String MEND_ROOT = "if(document.documentElement.getBoundingClientRect().height<1)"
            + "document.documentElement.style.height=innerHeight+'px';";

    public final WebView webView;
    public final byte kind;

    public TaggedViewRunnable(WebView webView, byte kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!webView.isAttachedToWindow()) {
            return;
        }
        switch (kind) {
            case 1:
                webView.evaluateJavascript(WebViewState.viewportScript(webView)
                        + "dispatchEvent(new Event('resize'));", null);
                return;
            case 2:
                webView.evaluateJavascript(WebViewState.viewportScript(webView) + MEND_ROOT
                        + "dispatchEvent(new Event('resize'));", null);
                return;
            default:
                webView.evaluateJavascript("innerWidth+'x'+innerHeight+' root '"
                        + "+document.documentElement.getBoundingClientRect().height",
                        value -> Log.d("HostWeb", "Late check: " + value));
        }
    }
}
