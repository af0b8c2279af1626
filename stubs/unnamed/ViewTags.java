// Stand-in for androidx.customview's pooling-container tag: the listeners a view keeps for its release from a pool.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTags {
    private static final WeakHashMap<View, ViewTags> holders = new WeakHashMap<>();
    public final ArrayList<ContainerListener> listeners = new ArrayList<>();

    private ViewTags() {
    }

    public static ViewTags listenerHolder(View view) {
        return holders.computeIfAbsent(view, key -> new ViewTags());
    }
}
