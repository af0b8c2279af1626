/*
 * Serves a WebView the app pages bundled in its assets and tracks whether each main-frame load
 * worked. Asset requests are answered from the asset loader, and game HTML and CSS files are
 * rewritten so that viewport units become calc() over the --nw-vh and --nw-vw variables, whose
 * pixel values are injected into each HTML head. The lifecycle callbacks share the mainFrameFailed
 * flag. onPageStarted clears it for asset pages and the main-frame error callbacks set it and call
 * onError.a(). onPageFinished runs onLoaded.a() and the post-load scripts and checks only while
 * the flag is false. Main-frame navigations off the asset site are kept out of the WebView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class AssetWebViewClient extends WebViewClientCompat {
    /**
     * Shared state that supplies the asset loader, the viewport-unit regex, the context used to
     * open external links and the lateCheckPosted flag.
     */
    public final WebViewState assetState;
    /**
     * Set by any main-frame error and cleared only when an asset page starts, so an error page
     * never counts as loaded.
     */
    public boolean mainFrameFailed;
    public final PageLoadedAction onLoaded;
    public final PageErrorAction onError;

    public AssetWebViewClient(WebViewState assetState, PageLoadedAction onLoaded, PageErrorAction onError) {
        super();
        this.assetState = assetState;
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    /**
     * Subresource errors are ignored. For a main-frame error, the error is first forwarded to the
     * four-argument onReceivedError overload when code and description can be read; that step is
     * skipped if either feature is missing. The error is then marked as failed, logged and
     * reported through onError.a() in every case. Each read converts the boundary object in
     * error.g only while error.f is still null and stores the result there, so later reads reuse
     * it.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, SlotPair error) {
        if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE") && WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION") && request.isForMainFrame()) {
            WebResourceError codeError = (WebResourceError) error.f;
            if (codeError == null) {
                ImplementationHolder converter = WebkitGlue.compatConverter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.g);
                codeError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.e)
                        .convertWebResourceError(invocationHandler);
                error.f = codeError;
            }
            int errorCode = codeError.getErrorCode();
            WebResourceError describedError = (WebResourceError) error.f;
            if (describedError == null) {
                ImplementationHolder converter = WebkitGlue.compatConverter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.g);
                describedError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.e)
                        .convertWebResourceError(invocationHandler);
                error.f = describedError;
            }
            onReceivedError(webView, errorCode, describedError.getDescription().toString(), request.getUrl().toString());
        }
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            WebResourceError failure = (WebResourceError) error.f;
            if (failure == null) {
                ImplementationHolder converter = WebkitGlue.compatConverter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.g);
                failure = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.e)
                        .convertWebResourceError(invocationHandler);
                error.f = failure;
            }
            Log.w("HostWeb", "Main frame failed: " + failure.getDescription());
            onError.a();
        }
    }

    /**
     * Nothing runs after a main-frame failure. For an asset page, onLoaded.a() is called, then the
     * root-height mend script runs. The "0" evaluation reports to a tag-1 callback, and tag-1 and
     * tag-2 runnables are posted at 1.5 s and 4 s.
     */
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Log.d("HostWeb", "onPageFinished " + str + " failed=" + mainFrameFailed);
        if (mainFrameFailed) {
            return;
        }
        if (str != null) {
            boolean isAssetPage = str.startsWith("https://appassets.androidplatform.net/assets/Web/");
            if (isAssetPage) {
                onLoaded.a();
            }
        }
        if (str != null) {
            boolean isAssetPage = str.startsWith("https://appassets.androidplatform.net/assets/Web/");
            if (isAssetPage && webView != null) {
                WebViewState webViewState = assetState;
                // Gives a zero-height root element the viewport height.
                String mendScript = "(function(){try{if(document.documentElement.getBoundingClientRect().height<1){document.documentElement.style.height=innerHeight+'px';if(document.body)document.body.style.height=innerHeight+'px';window.__nwRootMended=true;return 'mended '+innerHeight;}}catch(e){return 'ERR '+e;}return 'ok';})()";
                MendResultCallback mendCallback = new MendResultCallback();
                webView.evaluateJavascript(mendScript, mendCallback);
                TaggedValueCallback probeCallback = new TaggedValueCallback(webView, webViewState, (byte) 1);
                webView.evaluateJavascript("0", probeCallback);
                webView.postDelayed(new TaggedViewRunnable(webView, (byte) 1), 1500L);
                webView.postDelayed(new TaggedViewRunnable(webView, (byte) 2), 4000L);
                // The flag lives on the shared state, so the tag-3 runnable at 5.2 s is posted
                // once for that state rather than once per finished page.
                if (!webViewState.lateCheckPosted) {
                    webViewState.lateCheckPosted = true;
                    webView.postDelayed(new TaggedViewRunnable(webView, (byte) 3), 5200L);
                }
            }
        }
    }

    /**
     * A navigation to a non-asset URL leaves an earlier failure in place.
     */
    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        Log.d("HostWeb", "onPageStarted " + str);
        if (str != null) {
            boolean isAssetPage = str.startsWith("https://appassets.androidplatform.net/assets/Web/");
            if (isAssetPage) {
                mainFrameFailed = false;
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
        // Only the page itself counts: a 404 on the main frame marks the load failed, while a 404
        // for an image is ignored.
        if (request.isForMainFrame() && response.getStatusCode() >= 400) {
            mainFrameFailed = true;
            Log.w("HostWeb", "Main frame HTTP " + response.getStatusCode());
            onError.a();
        }
    }

    /**
     * Returning true tells WebView the app handled the renderer's loss, so the app process is not
     * killed. onError.a() runs whether the renderer crashed or was killed, and mainFrameFailed is
     * left unchanged.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Log.e("HostWeb", "Render process gone, didCrash=" + (renderProcessGoneDetail != null ? Boolean.valueOf(renderProcessGoneDetail.didCrash()) : null));
        onError.a();
        return true;
    }

    /**
     * Returns null for URLs the asset loader does not claim, so WebView loads them itself. Any
     * Throwable, including an IOException from reading the body, leaves through sneakyThrow
     * unwrapped.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        try {
            String path;
            WebViewState webViewState = assetState;
            WebViewAssetLoader assetLoader = webViewState.assetLoader;
            Uri url = request.getUrl();
            ArrayList matchers = assetLoader.a;
            int size = matchers.size();
            int index = 0;
            WebResourceResponse assetResponse;
            // The first path matcher that accepts the URL serves it from the app's assets.
            while (true) {
                if (index >= size) {
                    assetResponse = null;
                    break;
                }
                PathMatcher pathMatcher = (PathMatcher) matchers.get(index);
                index++;
                ImplementationHolder handler;
                // The scheme, host and path test ignores pathMatcher, so either no matcher is used
                // or the first one with a non-null handler is. Plain http is refused.
                if (url.getScheme().equals("http")
                        || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                        || !url.getAuthority().equals("appassets.androidplatform.net")
                        || !url.getPath().startsWith("/assets/")) {
                    handler = null;
                } else {
                    handler = pathMatcher.a;
                }
                if (handler == null) {
                    continue;
                }
                // Example: /assets/Web/index.html gives Web/index.html. A leading slash left over
                // is stripped next unless the path is only "/".
                String assetPath = url.getPath().replaceFirst("/assets/", "");
                try {
                    AssetHelper assetHelper = (AssetHelper) handler.e;
                    String relativePath;
                    if (assetPath.length() > 1 && assetPath.charAt(0) == '/') {
                        relativePath = assetPath.substring(1);
                    } else {
                        relativePath = assetPath;
                    }
                    // Mode 2 is AssetManager.ACCESS_STREAMING. Files ending in .svgz are gunzipped
                    // before being served.
                    InputStream stream = assetHelper.a.getAssets().open(relativePath, 2);
                    InputStream body = relativePath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                    assetResponse = new WebResourceResponse(AssetHelper.guessMimeType(assetPath), null, body);
                } catch (IOException e) {
                    Log.e("WebViewAssetLoader", "Error opening asset path: " + assetPath, e);
                    // A missing asset is still answered, with no MIME type, encoding or data.
                    // Because its data is null, the rewrite below returns it unchanged.
                    assetResponse = new WebResourceResponse(null, null, null);
                }
                break;
            }
            // Rewriting applies only to .html or .css paths that contain "/games/".
            // Everything else is returned as loaded.
            if (assetResponse != null && (path = request.getUrl().getPath()) != null) {
                boolean isGamePath = StringsKt.contains(path, "/games/", false);
                if (!isGamePath || (!path.endsWith(".html") && !path.endsWith(".css"))) {
                    return assetResponse;
                }
                InputStream data = assetResponse.getData();
                if (data == null) {
                    return assetResponse;
                }
                // The whole body is decoded as UTF-8 into one string, because matches can fall
                // anywhere in it.
                BufferedReader reader = new BufferedReader(new InputStreamReader(data, Charsets.UTF_8), 8192);
                String text;
                try {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    text = writer.toString();
                } catch (Throwable e) {
                    try {
                        reader.close();
                    } catch (Throwable suppressed) {
                        ExceptionsKt.addSuppressed(e, suppressed);
                    }
                    throw e;
                }
                reader.close();
                String mimeType = assetResponse.getMimeType();
                // A null MIME type becomes text/plain, which does not contain html. Such a body
                // gets the unit rewrite but no style block.
                if (mimeType == null) {
                    mimeType = "text/plain";
                }
                Matcher regexMatcher = ((Pattern) webViewState.viewportUnitRegex.f).matcher(text);
                MatcherMatchResult match;
                if (!regexMatcher.find(0)) {
                    match = null;
                } else {
                    match = new MatcherMatchResult(regexMatcher, text);
                }
                // Each match becomes a calc() over the --nw-v* variable named by its second group.
                if (match != null) {
                    int length = text.length();
                    StringBuilder sb = new StringBuilder(length);
                    int end = 0;
                    do {
                        Matcher current = match.matcher;
                        // Copies the text from the previous match end to this match start.
                        // Example: a match whose groups are 50 and h becomes calc(var(--nw-vh) *
                        // 0.5).
                        sb.append(text, end, RangesKt.until(current.start(), current.end()).getFirst());
                        double number = Double.parseDouble(match.getGroupValues().get(1)) / 100.0;
                        sb.append("calc(var(--nw-v" + match.getGroupValues().get(2) + ") * " + number + ")");
                        // For a non-empty match the range's last index is end minus one, so end
                        // becomes the match end. For an empty match, end stays at the match start.
                        end = RangesKt.until(current.start(), current.end()).getLast() + 1;
                        String input = (String) match.input;
                        // An empty match moves the next search on by one character, so the same
                        // position is never found again.
                        int next = current.end() + (current.end() == current.start() ? 1 : 0);
                        if (next <= input.length()) {
                            Matcher nextMatcher = current.pattern().matcher(input);
                            match = !nextMatcher.find(next) ? null : new MatcherMatchResult(nextMatcher, input);
                        } else {
                            match = null;
                        }
                    } while (end < length && match != null);
                    if (end < length) {
                        sb.append(text, end, length);
                    }
                    text = sb.toString();
                }
                if (StringsKt.contains(mimeType, "html", false)) {
                    // The pixel values are the WebView's size, converted by cssPixels at the
                    // moment the request is served.
                    String str = "<style>:root{--nw-vh:" + WebViewState.cssPixels(webView, webView.getHeight()) + "px;--nw-vw:" + WebViewState.cssPixels(webView, webView.getWidth()) + "px}</style>";
                    // Matches "<head" in any case and inserts after the next '>', for example
                    // after <head lang="en">. If there is no head tag, or no '>' after it,
                    // insertAt is 0 and the style is prepended.
                    int headIndex = StringsKt.indexOf(text, "<head", 0, true);
                    int insertAt;
                    if (headIndex >= 0) {
                        insertAt = StringsKt.indexOf(text, '>', headIndex, false) + 1;
                    } else {
                        insertAt = 0;
                    }
                    text = (insertAt > 0 ? text.substring(0, insertAt) + str + text.substring(insertAt) : str.concat(text));
                }
                // The charset label is fixed as utf-8, while the bytes are encoded with UTF-8, the
                // same charset used to decode the body.
                return new WebResourceResponse(mimeType, "utf-8", new ByteArrayInputStream(text.getBytes(Charsets.UTF_8)));
            }
            return assetResponse;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returning false lets the WebView load the URL. That covers asset pages, about, blob, data
     * and javascript URLs (schemes compared case-sensitively here), and every subframe. Any other
     * main-frame navigation is consumed. Http and https (compared in lower case) go to an external
     * app, and other schemes such as mailto are dropped.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String name = uri.toString();
        String str = "https://appassets.androidplatform.net/assets/Web/";
        boolean isAssetPage = name.startsWith(str);
        if (isAssetPage) {
            return false;
        }
        boolean isAbout = Intrinsics.areEqual(uri.getScheme(), "about");
        if (isAbout) {
            return false;
        }
        boolean isBlob = Intrinsics.areEqual(uri.getScheme(), "blob");
        if (isBlob) {
            return false;
        }
        boolean isData = Intrinsics.areEqual(uri.getScheme(), "data");
        if (isData) {
            return false;
        }
        boolean isJavascript = Intrinsics.areEqual(uri.getScheme(), "javascript");
        if (isJavascript) {
            return false;
        }
        if (!request.isForMainFrame()) {
            return false;
        }
        WebViewState webViewState = assetState;
        String scheme = uri.getScheme();
        String lowerScheme;
        if (scheme != null) {
            lowerScheme = scheme.toLowerCase(Locale.ROOT);
        } else {
            lowerScheme = null;
        }
        if (Intrinsics.areEqual(lowerScheme, "http") || Intrinsics.areEqual(lowerScheme, "https")) {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory("android.intent.category.BROWSABLE");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an Activity.
            intent.addFlags(268435456);
            Object result;
            try {
                webViewState.context.startActivity(intent);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            // When no app can open the link, the failure is only logged and the navigation stays
            // consumed.
            if (ResultExceptions.exceptionOrNull(result) != null) {
                Log.w("HostWeb", "No handler for " + uri);
            }
        }
        return true;
    }

    /**
     * Rethrows any Throwable unwrapped: erasure makes the cast to T unchecked, so checked
     * exceptions pass out undeclared. It never returns, and its return type only lets callers
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
