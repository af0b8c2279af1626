// Stand-in for the body of Compose's Animatable.runAnimation. There is no frame clock here, so the
// animation reaches its target at once: the value becomes the target (within the bounds) and the
// velocity zero.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RunAnimationBlock extends SuspendLambda implements Function1 {
    private final Animatable animatable;
    private final TargetBasedAnimation animation;

    public RunAnimationBlock(Animatable animatable, Object initialVelocity, TargetBasedAnimation animation, long startTime, Continuation completion) {
        super(1, completion);
        this.animatable = animatable;
        this.animation = animation;
    }

    @Override
    public Object invoke(Object continuation) {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        animatable.e.setValue(animation.targetValue);
        animatable.c.f.setValue(animatable.b(animation.targetValue));
        animatable.c.g = AnimationState.zero(animatable.a, animation.targetValue);
        return kotlin.Unit.INSTANCE;
    }
}
