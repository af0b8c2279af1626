// Stand-in for Compose's OwnerSnapshotObserver: a.c runs a block and, when a state it read
// changes later, calls onChanged with the scope.
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapshotObserver {
    public final Observer a = new Observer();

    public static final class Observer {
        private final HashMap<Object, Composer> readers = new HashMap<>();

        public void c(Object scope, Object onChanged, Object block) {
            Composer reader = readers.computeIfAbsent(scope, key -> new Composer(null) {
                @Override
                void invalidate() {
                    ((Function1) onChanged).invoke(key);
                }
            });
            Composer saved = Composer.composing;
            Composer.composing = reader;
            try {
                ((Function0) block).invoke();
            } finally {
                Composer.composing = saved;
            }
        }
    }
}
