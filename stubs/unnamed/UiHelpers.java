// Stand-in for the Compose runtime's buildTrace: the frames from a group up to its table's root, innermost first,
// each with its group's location.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static List collectGroups(Cursor cursor, Object child, int group, Object parentOffset) {
        ArrayList<GroupEntry> frames = new ArrayList<>();
        for (int at = group; at >= 0; at = cursor.parents[at]) {
            frames.add(new GroupEntry(cursor.keys[at], null, at));
        }
        return frames;
    }
}
