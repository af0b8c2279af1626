// Stand-in for Compose's SubcomposeMeasureScope under its shrunk name: t composes content in place and returns the
// nodes it emitted as the measurables.
package unnamed;

import java.util.List;

public class ww0 {
    public final Composer composer;

    public ww0(Composer composer) {
        this.composer = composer;
    }

    public List<NodeLayoutDelegate> t(pu content) {
        return composer.subcompose(content);
    }
}
