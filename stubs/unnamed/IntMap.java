// Stand-in for androidx.collection's IntObjectMap (the composer's provider updates).
package unnamed;

import java.util.HashMap;

public final class IntMap extends HashMap<Integer, Object> {
}
