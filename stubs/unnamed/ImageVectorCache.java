// Stand-in for Compose's ImageVectorCache (parsed vectors per theme and resource id, weakly held) and
// ResourceIdCache (resolved TypedValues per resource id in an IntObjectMap).
package unnamed;

import android.content.res.Resources;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class ImageVectorCache {
    final HashMap references = new HashMap();
}

// Stand-in for Compose's ImageVectorCache.Key.
final class CacheKey {
    private final Resources.Theme theme;
    private final int id;

    CacheKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).theme == theme && ((CacheKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, id);
    }
}

// Stand-in for Compose's ImageVectorCache.ImageVectorEntry.
final class CachedImageVector {
    final VectorImage imageVector;
    final int configFlags;

    CachedImageVector(VectorImage imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}

// Stand-in for Compose's ResourceIdCache.
final class TypedValueCache {
    final IntValueMap entries = new IntValueMap();
}

// Stand-in for androidx.collection's MutableIntObjectMap: keys[i] and values[i] form an entry; the caller writes
// the slot that indexFor gives.
final class IntValueMap {
    int[] keys = new int[8];
    Object[] values = new Object[8];
    private int size;

    Object get(int key) {
        for (int index = 0; index < size; index++) {
            if (keys[index] == key) {
                return values[index];
            }
        }
        return null;
    }

    /** The slot of key: its present one, else a new one at the end (the arrays grow when full). */
    int indexFor(int key) {
        for (int index = 0; index < size; index++) {
            if (keys[index] == key) {
                return index;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return size++;
    }
}
