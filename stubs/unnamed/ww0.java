// Stand-in for Compose's SubcomposeMeasureScope under its shrunk name: t composes content in place, inside the
// reusable content host (TaggedFunction2 kind 5) of its slot's state, and returns the nodes it emitted as the
// measurables.
package unnamed;

import java.util.List;

public class ww0 {
    public final Composer composer;
    public final s30 state = new s30();

    public ww0(Composer composer) {
        this.composer = composer;
    }

    public List<NodeLayoutDelegate> t(pu content) {
        return composer.subcompose(new TaggedFunction2(state, content, (byte) 5));
    }
}
