// Stand-in for androidx.webkit's AssetHelper: a is the context whose assets are served, b guesses a MIME type.
package unnamed;

import android.content.Context;
import java.net.URLConnection;
import java.util.Locale;

public final class AssetHelper {
    private static final String[] TYPES = {
        "html", "text/html", "htm", "text/html", "css", "text/css", "js", "text/javascript",
        "mjs", "text/javascript", "json", "application/json", "wasm", "application/wasm",
        "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
        "webp", "image/webp", "svg", "image/svg+xml", "svgz", "image/svg+xml", "ico", "image/x-icon",
        "woff", "font/woff", "woff2", "font/woff2", "ttf", "font/ttf", "otf", "font/otf",
        "mp3", "audio/mpeg", "ogg", "audio/ogg", "wav", "audio/wav", "mp4", "video/mp4",
    };

    public final Context a;

    public AssetHelper(Context a) {
        this.a = a;
    }

    public static String guessMimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int i = 0; i < TYPES.length; i += 2) {
            if (TYPES[i].equals(extension)) {
                return TYPES[i + 1];
            }
        }
        String guessed = URLConnection.guessContentTypeFromName(path);
        return guessed != null ? guessed : "text/plain";
    }
}
