// Stand-in for Compose's WindowInsets.Companion holder: safeInsets are the platform inset types that
// safeDrawing covers (system bars, display cutout, keyboard).
package unnamed;

import android.view.WindowInsets;
import java.util.WeakHashMap;

public final class StringResources {
    public final int safeInsets = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout()
            | WindowInsets.Type.ime();

    public static StringResources windowInsets(Composer composer) {
        return new StringResources();
    }
}

// Stand-in for Compose's WindowInsetsHolder.viewMap.
final class InsetsHolders {
    static final WeakHashMap byView = new WeakHashMap();
}
