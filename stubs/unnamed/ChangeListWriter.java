// Stand-in for the Compose runtime's ChangeListWriter: the change list that operations are recorded into.
package unnamed;

public final class ChangeListWriter {
    public ChangeList changeList = new ChangeList();
    public boolean implicitRootStart = true;

    /** Where the runtime moves the writer to the reader's position before an operation; the stand-in's operations
     * carry no position. */
    public void d(boolean useParentSlot) {
    }
}
