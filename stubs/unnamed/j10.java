// Stand-in for a shrunk holder of the Compose runtime's removeData (L) and invalidation range removal (M).
package unnamed;

public final class j10 {
    private j10() {
    }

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
