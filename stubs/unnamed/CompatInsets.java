// Stand-in for androidx.core's Insets: d converts to the platform Insets.
package unnamed;

import android.graphics.Insets;

public final class CompatInsets {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public CompatInsets(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public Insets d() {
        return Insets.of(a, b, c, d);
    }
}
