// Stand-in for Compose's SemanticsNode: its configuration of properties and actions by key.
package unnamed;

import java.util.HashMap;

public class SemanticsNode {
    public final SemanticsConfig config = new SemanticsConfig();

    // Stand-in for Compose's SemanticsConfiguration.
    public static final class SemanticsConfig {
        public final HashMap<Object, Object> props = new HashMap<>();
    }
}
