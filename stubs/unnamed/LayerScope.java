// Stand-in for Compose's GraphicsLayerScope: what a graphicsLayer block sets on the view.
package unnamed;

public class LayerScope {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    /** The layer's size in px (width's float bits high, height's low) and its density. */
    public long size;
    public DensityValue density;
    /** The layer's shape and clip, its layout direction, and the outline made from the shape. */
    static final ShapeSpec RECTANGLE = (drawable, density) -> {
    };
    public ShapeSpec shape = RECTANGLE;
    public boolean clip;
    public Object layoutDirection;
    public ShapeOutline outline;
}

