// Stand-in for Compose's NodeCoordinator: a layout node's coordinates, tail node and wrapped coordinator.
package unnamed;

import kotlin.jvm.functions.Function1;

public class NodeCoordinator {
    public NodeLayoutDelegate layoutNode;
    public ModifierNode tail;
    public NodeCoordinator wrapped;
    public boolean isAttached;

    public NodeCoordinator(NodeLayoutDelegate layoutNode) {
        this.layoutNode = layoutNode;
    }

    // The draw block's canvas and parent layer (T, S), whether the last draw was skipped (W), and the
    // callback that redraws a layer whose read state changed (Z).
    public android.graphics.Canvas T;
    public GraphicsLayer S;
    public boolean W;
    public static final Function1 Z = coordinator -> {
        android.view.View view = ((NodeCoordinator) coordinator).layoutNode.view;
        if (view != null) {
            view.invalidate();
        }
        return null;
    };

    // The layer scope that graphicsLayer blocks write into, and what the last layer update kept of it.
    public static final LayerScope SHARED_SCOPE = new LayerScope();
    public ShapeSpec lastShape;
    public boolean lastClip;
    public Bounds lastBounds;
    public Bounds lastRoundedBounds;
    public boolean layerSetUp;
}
