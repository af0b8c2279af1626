// Stand-ins for the Compose runtime's stack-trace pieces (ContinuationTask kind 8): a slot writer's position over
// groups (key and parent of each), an anchor, the frames of a trace, and the parent composition's frames.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Cursor {
    final int[] keys;
    final int[] parents;
    int position;

    Cursor(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
    }

    int positionOf(Marker marker) {
        return marker.location;
    }

    void advance(int amount) {
        position += amount;
    }
}

final class Marker {
    final int location;

    Marker(int location) {
        this.location = location;
    }
}

final class GroupEntry {
    final int key;
    final Object sourceInfo;
    final Integer parent;

    GroupEntry(int key, Object sourceInfo, Integer parent) {
        this.key = key;
        this.sourceInfo = sourceInfo;
        this.parent = parent;
    }
}

final class GroupTracker {
    final HashMap<Integer, List<GroupEntry>> frames = new HashMap<>();

    /** The parent composition's frames for the group at this offset, innermost first. */
    List<GroupEntry> entriesFor(Integer offset) {
        return new ArrayList<>(frames.getOrDefault(offset, new ArrayList<>()));
    }

    Object snapshot() {
        return new HashMap<>(frames);
    }
}

final class GroupResult {
    final List trace;
    final Object context;

    GroupResult(List trace, Object context) {
        this.trace = trace;
        this.context = context;
    }
}
