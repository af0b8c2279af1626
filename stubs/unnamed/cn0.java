// Stand-in for the Compose runtime's RememberEventDispatcher under its shrunk name: f gathers the nodes to
// deactivate; d tells a remembered object that it left the composition.
package unnamed;

import java.util.ArrayList;

public final class cn0 {
    public final Deactivating f = new Deactivating();

    public void d(wv holder) {
        holder.observer.onForgotten();
    }

    public static final class Deactivating extends ArrayList<Object> {
        public void b(Object node) {
            add(node);
        }
    }
}
