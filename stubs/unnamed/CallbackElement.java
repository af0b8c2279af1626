// Stand-in for Compose's key-event element: the callback gets each KeyEvent and answers whether it used it.
package unnamed;

public class CallbackElement implements Modifier2 {
    final Callback callback;

    public CallbackElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void realize(ViewProps props) {
        props.keys = callback;
    }
}
