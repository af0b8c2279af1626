// Stand-ins for a releasable resource whose holder counts its users in a packed atomic counter (ContinuationTask
// kind 0): the counter's bits 27-30 tag the resource's generation.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public interface Releasable {
    void release();
}

final class StateCounter extends AtomicInteger {
    StateCounter(int value) {
        super(value);
    }
}

final class CounterHolder {
    final StateCounter counter;

    CounterHolder(StateCounter counter) {
        this.counter = counter;
    }
}

final class TaggedEntry {
    final int tag;

    TaggedEntry(int tag) {
        this.tag = tag;
    }
}
