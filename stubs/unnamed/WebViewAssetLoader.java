// Stand-in for androidx.webkit's WebViewAssetLoader: a is its list of path matchers (PathMatcher).
package unnamed;

import java.util.ArrayList;

public final class WebViewAssetLoader {
    public final ArrayList<PathMatcher> a = new ArrayList<>();
}
