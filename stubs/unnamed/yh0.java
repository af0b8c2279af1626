// Stand-in for androidx.webkit's WebViewAssetLoader: a is its list of path matchers (a51).
package unnamed;

import java.util.ArrayList;

public final class yh0 {
    public final ArrayList<a51> a = new ArrayList<>();
}
