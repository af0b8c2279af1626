// Stand-in for Compose's TargetBasedAnimation.
package unnamed;

public final class TargetBasedAnimation {
    public final AnimationSpec animationSpec;
    public final SlotPair typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialVelocityVector;

    /**
     * Only stores arguments; Compose's one also computes duration and values.
     */
    public TargetBasedAnimation(AnimationSpec spec, SlotPair converter, Object initialValue, Object targetValue, AnimationVector initialVelocityVector) {
        animationSpec = spec;
        typeConverter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocityVector = initialVelocityVector;
    }
}
