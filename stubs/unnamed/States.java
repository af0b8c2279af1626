// Stand-in for Compose's mutableStateOf and stringResource.
package unnamed;

import android.content.res.Resources;

public final class States {
    private States() {
    }

    /**
     * No policy argument here, unlike Compose's mutableStateOf.
     */
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(CompositionLocals.resources)).getString(id);
    }
}
