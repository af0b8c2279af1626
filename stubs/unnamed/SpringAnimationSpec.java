// Stand-in for Compose's SpringSpec.
package unnamed;

public final class SpringAnimationSpec implements AnimationSpec {
    public final float a;
    public final float b;
    public final Object c;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        a = dampingRatio;
        b = stiffness;
        c = visibilityThreshold;
    }
}
