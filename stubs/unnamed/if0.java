// Stand-in for the Compose runtime's operation holder under its shrunk name: c is the DeactivateCurrentGroup
// operation.
package unnamed;

public final class if0 {
    public static final Object c = new if0();

    private if0() {
    }
}
