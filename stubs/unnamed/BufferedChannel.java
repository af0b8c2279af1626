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
}
