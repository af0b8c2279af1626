// Stand-in for Compose's OnPlacedElement / onGloballyPositioned: the callback gets the view once it is laid out.
package unnamed;

import kotlin.jvm.functions.Function1;

public class OnPlacedElement implements Modifier2 {
    final Function1 callback;

    public OnPlacedElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void realize(ViewProps props) {
        props.placed.add(callback);
    }
}
