// Stand-in for Compose's AnimationVector2D.
package unnamed;

public final class r7 extends u7 {
    public r7(float v0, float v1) {
        super(v0, v1);
    }
}
