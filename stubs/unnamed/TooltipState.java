// Stand-in for Compose's BasicTooltipState: whether the tooltip shows; a change recomposes.
package unnamed;

public class TooltipState {
    private final MutableState visible;

    public TooltipState(boolean visible) {
        this.visible = States.mutableStateOf(visible);
    }

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public void show() {
        visible.setValue(true);
    }

    public void dismiss() {
        visible.setValue(false);
    }

    /** The tooltip left composition: it no longer shows. */
    public void onDispose() {
        dismiss();
    }
}
