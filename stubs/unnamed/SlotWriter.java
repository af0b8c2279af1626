// Stand-in for the Compose runtime's SlotWriter: the slots of the group being written.
package unnamed;

public final class SlotWriter {
    public final Object[] slots;

    public SlotWriter(Object... slots) {
        this.slots = slots;
    }

    /** Empties the slot and gives what it held. */
    public Object clear(int index) {
        Object old = slots[index];
        slots[index] = ComposerState.EMPTY;
        return old;
    }
}
