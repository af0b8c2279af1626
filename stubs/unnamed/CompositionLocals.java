// Stand-in for Compose's LocalContext, LocalResources and LocalDensity.
package unnamed;

import android.content.Context;

/**
 * The density here lacks the font scale that Compose's Density carries.
 */
public final class CompositionLocals {
    public static final LocalKey context = new LocalKey(value -> value);
    public static final LocalKey resources = new LocalKey(value -> ((Context) value).getResources());
    public static final LocalKey LOCAL_DENSITY = new LocalKey(value -> {
        float density = ((Context) value).getResources().getDisplayMetrics().density;
        return (DensityValue) () -> density;
    });

    private CompositionLocals() {
    }

    public static final LocalKey typedValueCache = new LocalKey(value -> new TypedValueCache());
    public static final LocalKey imageVectorCache = new LocalKey(value -> new ImageVectorCache());
}
