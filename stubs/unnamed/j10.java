// Stand-in for Kotlin's Intrinsics holder (f is areEqual) merged with the Compose runtime's removeData (L) and
// invalidation range removal (M).
package unnamed;

import java.util.Objects;

public final class j10 {
    private j10() {
    }

    public static boolean f(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // Issue 7: removeData and the invalidation range removal.
    /** Clears the writer's slot, which must hold this data. */
    public static void L(zt0 writer, int slotIndex, Object data) {
        if (writer.clear(slotIndex) != data) {
            NodeErrors.throwIllegalState("Slot table is out of sync");
        }
    }

    /** Removes the invalidations whose group location lies in [start, end). */
    public static void M(java.util.List<Object> invalidations, int start, int end) {
        invalidations.removeIf(location -> (Integer) location >= start && (Integer) location < end);
    }
}
