// Stand-in for the Compose runtime's removeData and its invalidation range removal.
package unnamed;

public final class SlotRemovals {
    private SlotRemovals() {
    }

    /** Clears the writer's slot, which must hold this data. */
    public static void removeData(SlotWriter writer, int slotIndex, Object data) {
        if (writer.clear(slotIndex) != data) {
            NodeErrors.throwIllegalState("Slot table is out of sync");
        }
    }

    /** Removes the invalidations whose group location lies in [start, end). */
    public static void removeInvalidations(java.util.List<Object> invalidations, int start, int end) {
        invalidations.removeIf(location -> (Integer) location >= start && (Integer) location < end);
    }
}
