// Stand-in for Compose's OnPlacedElement / onGloballyPositioned: the callback gets the view once it is laid out.
package unnamed;

public class OnPlacedElement implements Modifier2 {
    final Callback callback;

    public OnPlacedElement(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void realize(ViewProps props) {
        props.placed.add(callback);
    }
}
