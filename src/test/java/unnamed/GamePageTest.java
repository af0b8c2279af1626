/*
 * Drives the helix game page through the AssetWebViewClient that WebViewState installs, calling
 * the WebView callbacks by hand in the order the WebView would. openHelix opens the game, sets the
 * view's size and takes the client from the shadow WebView. The tests then call request
 * interception, page start and finish, error callbacks and link handling on that client. They read
 * the outcome from the shared loadState, from the JavaScript the shadow recorded last, from
 * started activities and from shared preferences. The xhdpi qualifier sets density 2, which turns
 * the 640 × 940 px view into the 320 × 470 sizes seen in the rewritten pages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The helix game page as the WebView host drives it: requests, load callbacks, links, saving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class GamePageTest {
    private static final String HELIX = WebViewState.GAMES_URL + "helix/";

    /**
     * The StateSetter given to openGame writes the page's load state here, and every test starts
     * from LOADING.
     */
    private final SnapshotMutableState loadState = new SnapshotMutableState(LoadState.LOADING);
    private Activity activity;
    private WebViewState state;
    private WebView webView;
    private ShadowWebView host;
    private AssetWebViewClient client;

    /** A request as the WebView host hands it to the client. */
    private static final class Request implements WebResourceRequest {
        private final Uri url;
        private final boolean mainFrame;

        Request(String url, boolean mainFrame) {
            this.url = Uri.parse(url);
            this.mainFrame = mainFrame;
        }

        @Override public Uri getUrl() { return url; }
        @Override public boolean isForMainFrame() { return mainFrame; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return false; }
        @Override public String getMethod() { return "GET"; }
        @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    }

    @Before
    public void openHelix() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        state = new WebViewState(activity);
        webView = state.openGame(GameEntry.HELIX, new StateSetter(loadState, (byte) 1));
        activity.setContentView(webView);
        shadowOf(Looper.getMainLooper()).idle();
        // With left and top at 0, these calls give a 640 × 940 px view; at density 2 that is 320 ×
        // 470.
        webView.setRight(640); // Robolectric's WebView lays out nothing itself
        webView.setBottom(940);
        host = shadowOf(webView);
        client = (AssetWebViewClient) host.getWebViewClient();
    }

    private WebResourceResponse get(String url) {
        // Every request made through this helper counts as a main-frame request.
        return client.shouldInterceptRequest(webView, new Request(url, true));
    }

    private static String text(InputStream stream) throws IOException {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }

    private String asset(String name) throws IOException {
        return text(activity.getAssets().open("Web/games/helix/" + name));
    }

    /**
     * A full page load of index.html: started, then finished.
     */
    private void load() {
        client.onPageStarted(webView, HELIX + "index.html", null);
        client.onPageFinished(webView, HELIX + "index.html");
    }

    private static WebResourceError error(String description) {
        return new WebResourceError() {
            // Every error reports a host-lookup failure; only the description changes.
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return description; }
        };
    }

    @Test
    public void interceptServesBundledAssetsWithViewportUnitsRewritten() throws IOException {
        WebResourceResponse page = get(HELIX + "index.html");
        assertEquals("text/html", page.getMimeType());
        assertEquals(asset("index.html")
                .replace("<head>", "<head><style>:root{--nw-vh:470.0px;--nw-vw:320.0px}</style>")
                .replace("12.5vh", "calc(var(--nw-vh) * 0.125)"), text(page.getData()));

        WebResourceResponse css = get(HELIX + "style.css");
        assertEquals("text/css", css.getMimeType());
        assertEquals("html, body { margin: 0; height: calc(var(--nw-vh) * 1.0); }\n"
                + "h1 { margin: 0; padding: calc(var(--nw-vh) * 0.04) calc(var(--nw-vw) * 0.05); "
                + "font: bold calc(var(--nw-vw) * 0.06) sans-serif; }\n"
                + ".shape { width: calc(var(--nw-vw) * 0.5); height: calc(var(--nw-vw) * 0.5); "
                + "margin: calc(var(--nw-vh) * 0.05) calc(var(--nw-vw) * 0.25); border-radius: 50%; "
                + "background: #5b6ee1; }\n", text(css.getData()));

        WebResourceResponse script = get(HELIX + "game.js");
        assertEquals("text/javascript", script.getMimeType());
        // The script is served exactly as bundled, with no unit rewriting.
        assertEquals(asset("game.js"), text(script.getData()));

        WebResourceResponse missing = get(HELIX + "missing.png");
        // A missing asset still yields a response, but with null data and a null MIME type.
        assertNull(missing.getData());
        assertNull(missing.getMimeType());

        // Plain http, another host, or a path without the assets prefix gets null, so the WebView
        // loads it itself.
        assertNull(get("http://appassets.androidplatform.net/assets/Web/games/helix/index.html"));
        assertNull(get("https://example.com/assets/Web/games/helix/index.html"));
        assertNull(get("https://appassets.androidplatform.net/Web/games/helix/index.html"));
    }

    @Test
    public void finishedPageReportsLoadedAndPostsItsChecks() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        load();
        assertEquals(LoadState.LOADED, loadState.getValue());
        // The first script after finishing is "0"; its answer starts the next script, which sets
        // --nw-vh to 470.0px.
        assertEquals("0", host.getLastEvaluatedJavascript());
        host.getLastEvaluatedJavascriptCallback().onReceiveValue("0");
        assertTrue(host.getLastEvaluatedJavascript().contains("'--nw-vh','470.0px'"));

        // Both passes check the same 1.5 s, 4.0 s and 5.2 s schedule after a load; each pass ends
        // with a new load.
        for (int pass = 0; pass < 2; pass++) {
            main.idleFor(Duration.ofMillis(1500));
            assertTrue(host.getLastEvaluatedJavascript().endsWith("dispatchEvent(new Event('resize'));"));
            assertFalse(host.getLastEvaluatedJavascript().contains("innerHeight"));
            main.idleFor(Duration.ofMillis(2500));
            assertTrue(host.getLastEvaluatedJavascript().contains("style.height=innerHeight"));
            main.idleFor(Duration.ofMillis(1200));
            // The 5.2 s check runs after the first load only.
            assertEquals(pass == 0, host.getLastEvaluatedJavascript().startsWith("innerWidth"));
            load();
        }

        activity.setContentView(new View(activity));
        main.idleFor(Duration.ofSeconds(6));
        // Once the WebView has left the window, no posted check runs, so the last script is still
        // the "0" from the second load.
        assertEquals("0", host.getLastEvaluatedJavascript());
    }

    @Test
    public void mainFrameFailureBeforeFinishReportsFailedOnly() {
        client.onPageStarted(webView, HELIX + "index.html", null);
        client.onReceivedError(webView, new Request(HELIX + "index.html", true), error("net::ERR_FAILED"));
        client.onPageFinished(webView, HELIX + "index.html");
        // An error before finish marks the page FAILED, and finish then evaluates no script.
        assertEquals(LoadState.FAILED, loadState.getValue());
        assertNull(host.getLastEvaluatedJavascript());

        loadState.setValue(LoadState.LOADING);
        // A gone render process is reported as handled and also marks the page FAILED.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertEquals(LoadState.FAILED, loadState.getValue());
    }

    @Test
    public void onlyMainFrameFailuresCountAndOnlyAnAssetPageStartClearsThem() {
        Map<String, String> none = Collections.emptyMap();
        client.onPageStarted(webView, HELIX + "index.html", null);
        client.onReceivedError(webView, new Request(HELIX + "game.js", false), error("sub"));
        client.onReceivedHttpError(webView, new Request(HELIX + "style.css", false),
                new WebResourceResponse("text/css", "utf-8", 404, "Not Found", none, null));
        client.onReceivedHttpError(webView, new Request(HELIX + "index.html", true),
                new WebResourceResponse("text/html", "utf-8", 200, "OK", none, null));
        // Subframe errors, a subframe 404 and a main-frame 200 leave the page LOADING.
        assertEquals(LoadState.LOADING, loadState.getValue());

        client.onReceivedHttpError(webView, new Request(HELIX + "index.html", true),
                new WebResourceResponse("text/html", "utf-8", 400, "Bad Request", none, null));
        // A main-frame status of 400 counts as a failure.
        assertEquals(LoadState.FAILED, loadState.getValue());
        client.onPageStarted(webView, "https://example.com/", null);
        client.onPageFinished(webView, HELIX + "index.html");
        // A page start outside the assets does not clear the failure, so the finish that follows
        // keeps FAILED.
        assertEquals(LoadState.FAILED, loadState.getValue());
        load();
        assertEquals(LoadState.LOADED, loadState.getValue());
    }

    @Test
    public void linksStayInThePageOrLeaveForTheBrowser() {
        for (String url : new String[] {HELIX + "index.html", "about:blank", "blob:https://x/1", "data:text/plain,a",
                "javascript:void(0)"}) {
            // Asset pages and the about, blob, data and javascript schemes load in place.
            assertFalse(url, client.shouldOverrideUrlLoading(webView, new Request(url, true)));
        }
        // A request outside the main frame also stays in the page and starts no activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, new Request("https://example.com/", false)));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A mail link is taken from the WebView but opens nothing.
        assertTrue(client.shouldOverrideUrlLoading(webView, new Request("mailto:a@example.com", true)));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(webView, new Request("HTTPS://example.com/a", true)));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The scheme is matched regardless of case, and the intent keeps the URL as it was given.
        assertEquals(Uri.parse("HTTPS://example.com/a"), intent.getData());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void aNullStorageAnswerSavesNothing() {
        state.saveProgress(webView);
        // The storage answer "null" writes nothing to the progress preferences.
        host.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(activity.getSharedPreferences("progress", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void viewportUnitsFollowTheirRule() {
        // Group 1 is the number and group 2 is the unit letter.
        Pattern units = (Pattern) state.viewportUnitRegex.f;
        String[][] matches = {{"50vh", "50", "h"}, {"12.5vw", "12.5", "w"}, {"-10vh;", "-10", "h"},
                {"x:.5vw)", ".5", "w"}};
        for (String[] match : matches) {
            Matcher matcher = units.matcher(match[0]);
            assertTrue(match[0], matcher.find());
            assertEquals(match[1], matcher.group(1));
            assertEquals(match[2], matcher.group(2));
        }
        // Other viewport units, a unit followed by more letters, a bare unit and px are not
        // matched.
        for (String other : new String[] {"10vmin", "10vmax", "5dvh", "3svh", "2lvw", "100vhx", "vh", "20px"}) {
            assertFalse(other, units.matcher(other).find());
        }
    }
}
