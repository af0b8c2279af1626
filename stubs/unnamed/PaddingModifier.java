// Stand-in for Compose's SizeElement(minWidth, minHeight, maxWidth, maxHeight) in dp; mask bit i (or NaN)
// leaves bound i unspecified. Equal min and max fix the size.
package unnamed;

public class PaddingModifier implements Modifier2 {
    public final float[] bounds;

    public PaddingModifier(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this(minWidth, minHeight, maxWidth, maxHeight, 0);
    }

    public PaddingModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        bounds = new float[] {minWidth, minHeight, maxWidth, maxHeight};
        for (int index = 0; index < 4; index++) {
            if ((mask & (1 << index)) != 0) {
                bounds[index] = Float.NaN;
            }
        }
    }

    @Override
    public void realize(ViewProps props) {
        props.size(bounds[0], bounds[2], true);
        props.size(bounds[1], bounds[3], false);
    }
}
