// Stand-in for Compose's SubcomposeMeasureScope: t composes content in place, inside the
// reusable content host (TaggedFunction2 kind 5) of its slot's state, and returns the nodes it emitted as the
// measurables.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public class SubcomposeMeasureScope {
    public final Composer composer;
    public final SubcomposeNodeState state = new SubcomposeNodeState();

    public SubcomposeMeasureScope(Composer composer) {
        this.composer = composer;
    }

    public List<NodeLayoutDelegate> t(Function2 content) {
        return composer.subcompose(new TaggedFunction2(state, content, (byte) 5));
    }
}
