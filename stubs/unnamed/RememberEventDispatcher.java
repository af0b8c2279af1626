// Stand-in for the Compose runtime's RememberEventDispatcher: f gathers the nodes to
// deactivate; d tells a remembered object that it left the composition.
package unnamed;

import java.util.ArrayList;

public final class RememberEventDispatcher {
    public final Deactivating f = new Deactivating();

    public void d(RememberObserverHolder holder) {
        holder.observer.onForgotten();
    }

    public static final class Deactivating extends ArrayList<Object> {
        public void b(Object node) {
            add(node);
        }
    }
}
