// Stand-ins for a registry that keeps one entry per key in a scatter map made on first use (ContinuationTask
// kind 5), with androidx.collection's MutableScatterMap and its empty-group metadata.
package unnamed;

import java.util.HashMap;

public final class ScopeRegistry {
    ObjectMap scopeMap;
}

final class ScopeEntry {
    final ScopeRegistry registry;
    boolean active = true;

    ScopeEntry(ScopeRegistry registry) {
        this.registry = registry;
    }
}

interface ScopeKey {
}

final class ObjectMap extends HashMap<Object, Object> {
}

final class MapDefaults {
    static final long[] EMPTY_GROUP = {0x80808080_80808080L, -1L};
}
