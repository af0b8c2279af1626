// Stand-in for a shrunk API outline: r is WindowInsets.Builder.setInsets.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class d1 {
    private d1() {
    }

    public static WindowInsets.Builder r(WindowInsets.Builder builder, int type, Insets insets) {
        return builder.setInsets(type, insets);
    }
}
