package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Answers of scripts run in a game page. Kind 1: the probe, answered once the mend script has run; the
 * page then gets the laid-out size. Kind 2: JSON.stringify(localStorage), copied key by key into the
 * "progress" preferences that the home screen reads.
 */
public final class TaggedValueCallback implements ValueCallback<String> {
    public final WebView webView;
    public final WebViewState state;
    public final byte kind;

    public TaggedValueCallback(WebView webView, WebViewState state, byte kind) {
        this.webView = webView;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        switch (kind) {
            case 1:
                Log.d("HostWeb", "Probe " + value + ", view " + webView.getWidth() + "x" + webView.getHeight());
                webView.evaluateJavascript(WebViewState.viewportScript(webView), null);
                return;
            default:
                try {
                    // The answer is a JSON string literal whose content is the storage object's JSON.
                    Object storage = new JSONTokener(value).nextValue();
                    if (!(storage instanceof String)) {
                        return;
                    }
                    JSONObject entries = new JSONObject((String) storage);
                    SharedPreferences.Editor editor =
                            state.context.getSharedPreferences("progress", Context.MODE_PRIVATE).edit();
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        editor.putString(key, entries.getString(key));
                    }
                    editor.apply();
                } catch (JSONException e) {
                    Log.w("HostWeb", "Unreadable localStorage answer", e);
                }
        }
    }
}
