// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29: e is the platform builder.
package unnamed;

import android.view.WindowInsets;

/**
 * Holds a platform WindowInsets.Builder, started from the wrapped platform insets when there are
 * any and empty otherwise.
 */
public class WindowInsetsBuilder29 {
    public final WindowInsets.Builder e;

    public WindowInsetsBuilder29() {
        e = new WindowInsets.Builder();
    }

    public WindowInsetsBuilder29(WindowInsetsCompat source) {
        e = source.platformInsets != null ? new WindowInsets.Builder(source.platformInsets) : new WindowInsets.Builder();
    }

    public void d(int type, CompatInsets insets) {
    }
}
