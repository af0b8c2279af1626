// Stand-in for kotlinx.coroutines' ConflatedBufferedChannel: drops the oldest or the latest element when full.
package unnamed;

public class ConflatedChannel extends BufferedChannel {
    public ConflatedChannel(int capacity, BufferOverflow onBufferOverflow) {
        super(capacity, onBufferOverflow);
    }
}
