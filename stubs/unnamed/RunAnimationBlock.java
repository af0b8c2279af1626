// Stand-in for the body of Compose's Animatable.runAnimation. There is no frame clock here, so the
// animation reaches its target at once: the value becomes the target (within the bounds) and the
// velocity zero.
package unnamed;

public final class RunAnimationBlock extends SuspendLambda implements lu {
    private final Animatable animatable;
    private final TargetBasedAnimation animation;

    public RunAnimationBlock(Animatable animatable, Object initialVelocity, TargetBasedAnimation animation, long startTime, gj completion) {
        super(1, completion);
        this.animatable = animatable;
        this.animation = animation;
    }

    @Override
    public Object h(Object continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.e.setValue(animation.d);
        animatable.c.f.setValue(animatable.b(animation.d));
        animatable.c.g = AnimationState.zero(animatable.a, animation.d);
        return kotlin.Unit.INSTANCE;
    }
}
