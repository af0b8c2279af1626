// Stand-in for the Compose runtime's SlotWriter under its shrunk name: the slots of the group being written.
package unnamed;

public final class zt0 {
    public final Object[] slots;

    public zt0(Object... slots) {
        this.slots = slots;
    }

    /** Empties the slot and gives what it held. */
    public Object clear(int index) {
        Object old = slots[index];
        slots[index] = ComposerState.EMPTY;
        return old;
    }
}
