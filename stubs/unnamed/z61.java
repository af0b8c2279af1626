// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets, if any.
package unnamed;

import android.view.WindowInsets;

public final class z61 {
    public final WindowInsets a;

    public z61(WindowInsets a) {
        this.a = a;
    }
}
