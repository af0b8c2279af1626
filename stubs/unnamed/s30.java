// Stand-in for Compose's SubcomposeLayout NodeState under its shrunk name: f says whether the slot's content is
// active.
package unnamed;

public final class s30 {
    public final MutableState f = States.mutableStateOf(Boolean.TRUE);
}
