// Stand-in for a shrunk list of entries with a channel k that hears of each insertion (TaggedFunction2 kind 0).
package unnamed;

import java.util.ArrayList;

public final class KeyedEntryList {
    public final ArrayList<KeyedEntry> entries = new ArrayList<>();
    public final BufferedChannel k = new BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY);

    /** Inserts the entry at this index. */
    public void l(int index, KeyedEntry entry) {
        entries.add(index, entry);
    }
}
