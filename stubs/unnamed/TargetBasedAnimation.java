// Stand-in for Compose's TargetBasedAnimation.
package unnamed;

public final class TargetBasedAnimation {
    public final AnimationSpec a;
    public final SlotPair b;
    public final Object c;
    public final Object d;
    public final AnimationVector e;

    public TargetBasedAnimation(AnimationSpec spec, SlotPair converter, Object initialValue, Object targetValue, AnimationVector initialVelocityVector) {
        a = spec;
        b = converter;
        c = initialValue;
        d = targetValue;
        e = initialVelocityVector;
    }
}
