// Stand-in for Compose's SubcomposeLayout NodeState: f says whether the slot's content is
// active.
package unnamed;

public final class SubcomposeNodeState {
    public final MutableState f = States.mutableStateOf(Boolean.TRUE);
}
