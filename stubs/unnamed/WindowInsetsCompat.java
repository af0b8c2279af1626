// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets, if any.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets a;

    public WindowInsetsCompat(WindowInsets a) {
        this.a = a;
    }
}
