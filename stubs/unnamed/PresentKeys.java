// Stand-in for a shrunk holder whose b holds the keys already present (TaggedFunction2 kind 0 asks it first).
package unnamed;

import java.util.HashSet;

public final class PresentKeys {
    public final Keys b = new Keys();

    public static final class Keys extends HashSet<Object> {
        public boolean b(Object key) {
            return contains(key);
        }
    }
}
