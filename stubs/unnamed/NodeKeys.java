// Stand-in for Compose's ComposeUiNode setters and Alignment.TopStart.
package unnamed;

import android.view.Gravity;

public final class NodeKeys {
    /**
     * These setters only store the field, whereas Compose's measure-policy and modifier setters
     * also invalidate the node.
     */
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.measurePolicy = value;
    public static final NodeSetter setLocalMap = (node, value) -> node.locals = (LocalMap) value;
    public static final NodeSetter setKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.modifier = (Modifier2) value;
    public static final LayoutKind topStart = new LayoutKind(Gravity.TOP | Gravity.START);

    private NodeKeys() {
    }

    public static final LayoutKind center = new LayoutKind(Gravity.CENTER);
    public static final HorizontalAlign start = new HorizontalAlign(Gravity.START);
    public static final VerticalAlign centerVertically = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final VerticalAlign headerAlignment = centerVertically;
    public static final BoxScope boxScope = new BoxScope();
}
