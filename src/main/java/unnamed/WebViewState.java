package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * The state behind one game page: the loader serving https://appassets.androidplatform.net/assets/ from
 * the app's assets (http refused), the viewport-unit pattern, and whether the late check was posted.
 */
public final class WebViewState {
    public static final String GAMES_URL = "https://appassets.androidplatform.net/assets/Web/games/";

    public final Context context;
    public final WebViewAssetLoader assetLoader = new WebViewAssetLoader();
    /** f is the Pattern: group 1 a number, group 2 "h" or "w" after "v" (50vh, 12.5vw; not vmin or dvh). */
    public final SlotPair viewportUnitRegex = new SlotPair(Pattern.compile("(-?(?:\\d+(?:\\.\\d+)?|\\.\\d+))v([hw])\\b"), null);
    public boolean lateCheckPosted;

    public WebViewState(Context context) {
        this.context = context;
        assetLoader.a.add(new PathMatcher(new ImplementationHolder(new AssetHelper(context))));
    }

    /** Device pixels as CSS pixels. */
    public static float cssPixels(WebView webView, int px) {
        return px / webView.getResources().getDisplayMetrics().density;
    }

    /** Sets the page's --nw-vh and --nw-vw to the view's present size. */
    static String viewportScript(WebView webView) {
        return "document.documentElement.style.setProperty('--nw-vh','" + cssPixels(webView, webView.getHeight())
                + "px');document.documentElement.style.setProperty('--nw-vw','" + cssPixels(webView, webView.getWidth())
                + "px');";
    }

    /**
     * The game screen's page: a WebView with JavaScript and DOM storage whose AssetWebViewClient reports
     * to setLoadState (StateSetter kind 1), loading the game's bundled index.html.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebView openGame(GameEntry game, Function1 setLoadState) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new AssetWebViewClient(this, new PageLoadedAction(setLoadState),
                new PageErrorAction(setLoadState)));
        webView.loadUrl(GAMES_URL + game.id + "/index.html");
        return webView;
    }

    /** On leaving a game: the page's localStorage is copied into the "progress" preferences. */
    public void saveProgress(WebView webView) {
        webView.evaluateJavascript("JSON.stringify(localStorage)", new TaggedValueCallback(webView, this, (byte) 2));
    }
}
