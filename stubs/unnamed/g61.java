// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29: e is the platform builder.
package unnamed;

import android.view.WindowInsets;

public class g61 {
    public final WindowInsets.Builder e;

    public g61() {
        e = new WindowInsets.Builder();
    }

    public g61(z61 source) {
        e = source.a != null ? new WindowInsets.Builder(source.a) : new WindowInsets.Builder();
    }

    public void d(int type, e00 insets) {
    }
}
