// Stand-in for Compose's AnimationVector1D.
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public AnimationVector1D(float v0) {
        super(v0);
    }
}
