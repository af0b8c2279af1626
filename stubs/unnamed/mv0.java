// Stand-in for Compose's SpringSpec.
package unnamed;

public final class mv0 implements o7 {
    public final float a;
    public final float b;
    public final Object c;

    public mv0(float dampingRatio, float stiffness, Object visibilityThreshold) {
        a = dampingRatio;
        b = stiffness;
        c = visibilityThreshold;
    }
}
