// Stand-in for the Compose runtime's SlotReader over the Composer's group tree: g is the location of the next group,
// h the end of the current group and i the current group's own location; g() and f() read the next group.
package unnamed;

public final class ProviderMap {
    private final Composer composer;
    public int g;
    public int h;
    public int i = -1;

    ProviderMap(Composer composer) {
        this.composer = composer;
    }

    /** The key of the next group, 0 when there is none. */
    public int g() {
        Composer.Group next = composer.nextGroup();
        return next == null ? 0 : next.key;
    }

    /** The data the next group was started with. */
    public Object f() {
        Composer.Group next = composer.nextGroup();
        return next == null ? null : next.aux;
    }

    /** Moves past the rest of the current group, which keeps its content. */
    public void t() {
        composer.skipToGroupEnd();
    }
}
