// Stand-in for Compose's semantics element: the block fills a SemanticsScope that the view takes on.
package unnamed;

import kotlin.jvm.functions.Function1;

public class LambdaElement implements Modifier2 {
    final Function1 block;

    public LambdaElement(Function1 block) {
        this.block = block;
    }

    @Override
    public void realize(ViewProps props) {
        block.invoke(props.semantics);
    }
}
