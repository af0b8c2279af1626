// Stand-in for Compose's AnimationVector2D.
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public AnimationVector2D(float v0, float v1) {
        super(v0, v1);
    }
}
