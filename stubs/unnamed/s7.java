// Stand-in for Compose's AnimationVector3D.
package unnamed;

public final class s7 extends u7 {
    public s7(float v0, float v1, float v2) {
        super(v0, v1, v2);
    }
}
