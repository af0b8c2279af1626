// Stand-in for Compose's key-event element: the callback gets each KeyEvent and answers whether it used it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackElement implements Modifier2 {
    final Function1 callback;

    public CallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void realize(ViewProps props) {
        props.keys = callback;
    }
}
