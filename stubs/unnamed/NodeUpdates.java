// Stand-in for Compose's Updater.set: applies a value to the current node when it is new or changed.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.applyUpdate(setter, value);
        }
    }

    /** The Settings icon, built once by its first user. */
    public static VectorImage settingsIcon;

    /** The step after setting the key hash; the stand-in's nodes need nothing there. */
    public static void applyKeyHash(Composer composer) {
    }
}
