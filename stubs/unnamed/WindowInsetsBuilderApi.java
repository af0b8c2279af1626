// Stand-in for an API outline of WindowInsets.Builder.setInsets.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Passes setInsets straight to the platform builder and returns that builder.
 */
public final class WindowInsetsBuilderApi {
    private WindowInsetsBuilderApi() {
    }

    public static WindowInsets.Builder setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        return builder.setInsets(type, insets);
    }
}
