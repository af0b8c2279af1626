// Stand-in for the Compose runtime's ChangeList: the operations recorded for the applier, in order.
package unnamed;

import java.util.ArrayList;

public final class ChangeList {
    public final Operations s = new Operations();

    public static final class Operations {
        public final ArrayList<Object> list = new ArrayList<>();

        /** Records an operation. */
        public void t(Object operation) {
            list.add(operation);
        }
    }
}

// Stand-in for the Compose runtime's MovableContentStateReference (ContinuationTask kind 4 receives one).
final class MovableState {
}
