// Stand-in for Compose's AnimationVector1D.
package unnamed;

public final class q7 extends u7 {
    public q7(float v0) {
        super(v0);
    }
}
