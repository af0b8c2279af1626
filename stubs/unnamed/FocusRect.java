// Stand-in for Compose's Rect.
package unnamed;

/**
 * Equality is identity, unlike Compose's value-equal Rect.
 */
public class FocusRect {
    public static final FocusRect ZERO = new FocusRect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FocusRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
