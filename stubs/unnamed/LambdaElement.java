// Stand-in for Compose's semantics element: the block fills a SemanticsScope that the view takes on.
package unnamed;

public class LambdaElement implements Modifier2 {
    final Callback block;

    public LambdaElement(Callback block) {
        this.block = block;
    }

    @Override
    public void realize(ViewProps props) {
        block.invoke(props.semantics);
    }
}
