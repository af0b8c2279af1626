// Stand-in for Compose's Owner: what a host gives its nodes (here the focus owner).
package unnamed;

public class Owner {
    public Object focusOwner = new FocusManager();

    // The observer that draw and layer blocks read state through.
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
