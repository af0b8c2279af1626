// Stand-in for kotlinx.coroutines' BufferedChannel: a channel of a capacity that suspends senders when full.
package unnamed;

public class BufferedChannel {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public BufferedChannel(int capacity) {
        this(capacity, BufferOverflow.SUSPEND);
    }

    BufferedChannel(int capacity, BufferOverflow onBufferOverflow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    // The channel's trySend under its shrunk name; the elements wait here until received.
    public final java.util.ArrayDeque<Object> elements = new java.util.ArrayDeque<>();

    /** Sends without suspending: false when the channel is full. */
    public boolean s(Object element) {
        if (elements.size() >= capacity) {
            return false;
        }
        return elements.add(element);
    }
}
