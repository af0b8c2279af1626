// Stand-in for Compose's AnimationVector3D.
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public AnimationVector3D(float v0, float v1, float v2) {
        super(v0, v1, v2);
    }
}
