// Stand-in for Compose's CompositionLocalMap: the values of the composition locals, made on first use.
package unnamed;

import android.content.Context;
import java.util.HashMap;

public final class LocalMap {
    private final Context context;
    private final HashMap<LocalKey, Object> values = new HashMap<>();

    LocalMap(Context context) {
        this.context = context;
    }

    Object get(LocalKey key) {
        if (!values.containsKey(key)) {
            values.put(key, key.create.invoke(context));
        }
        return values.get(key);
    }
}
