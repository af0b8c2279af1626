/*
 * Holds a value that can be animated. Its state c carries the current value and a velocity vector,
 * and the mutex f lets only one animation run at a time. animateTo builds a TargetBasedAnimation
 * from the current value, the target and the velocity, then runs it in a RunAnimationBlock under f
 * inside a coroutine scope. The bounds j and k start as infinite vectors of the velocity's
 * dimension, and b clamps a value into them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class Animatable {
    public final SlotPair a;
    public final Object b;
    public final AnimationState c;
    public final SnapshotMutableState d;
    public final SnapshotMutableState e;
    public final MutatorMutex f;
    public final SpringAnimationSpec g;
    public final AnimationVector h;
    public final AnimationVector i;
    public final AnimationVector j;
    public final AnimationVector k;

    /**
     * The converter a must turn a value into an AnimationVector (a.f) and back (a.g), because
     * animateTo and b rely on both directions.
     */
    public Animatable(Comparable initialValue, SlotPair a, Object b) {
        this.a = a;
        this.b = b;
        // No velocity is passed, so the state builds its starting velocity from initialValue
        // itself.
        c = new AnimationState(a, initialValue, null, 60);
        d = States.mutableStateOf(Boolean.FALSE);
        e = States.mutableStateOf(initialValue);
        f = new MutatorMutex();
        // Default spec, used by animateTo() when bit 2 of mask is set.
        this.g = new SpringAnimationSpec(1.0F, 1500.0F, b);
        // The kind of the velocity vector picks the infinite bounds of the same dimension. For
        // example, a 2D vector gives the 2D infinities, and any vector that is not 1D, 2D or 3D
        // falls through to the 4D ones.
        AnimationVector vector = c.g;
        boolean isFirstKind = vector instanceof AnimationVector1D;
        h = isFirstKind ? AnimationBounds.NEGATIVE_INFINITY_1D : vector instanceof AnimationVector2D ? AnimationBounds.NEGATIVE_INFINITY_2D
                : vector instanceof AnimationVector3D ? AnimationBounds.NEGATIVE_INFINITY_3D : AnimationBounds.NEGATIVE_INFINITY_4D;
        i = isFirstKind ? AnimationBounds.POSITIVE_INFINITY_1D : vector instanceof AnimationVector2D ? AnimationBounds.POSITIVE_INFINITY_2D
                : vector instanceof AnimationVector3D ? AnimationBounds.POSITIVE_INFINITY_3D : AnimationBounds.POSITIVE_INFINITY_4D;
        // Bounds equal to the infinite defaults mean unbounded, which lets b return the value
        // untouched.
        j = h;
        k = i;
    }

    /**
     * The mask follows the default-argument convention: when bit 2 is set, spec is ignored and the
     * spring g is used.
     */
    public static Object animateTo(Animatable animatable, Object targetValue, AnimationSpec spec, SuspendLambda continuation, int mask) {
        AnimationSpec animationSpec = (mask & 2) != 0 ? animatable.g : spec;
        // The velocity vector is turned into a value and then back into a vector for the
        // animation's starting velocity.
        Object initialVelocity = ((Function1) animatable.a.g).invoke(animatable.c.g);
        Object currentValue = animatable.c.f.getValue();
        SlotPair converter = animatable.a;
        TargetBasedAnimation animation = new TargetBasedAnimation(animationSpec, converter, currentValue, targetValue, (AnimationVector) ((Function1) converter.f).invoke(initialVelocity));
        // The start time is the state's last frame time, handed on to the run block.
        long startTime = animatable.c.h;
        MutatorMutex mutex = animatable.f;
        RunAnimationBlock block = new RunAnimationBlock(animatable, initialVelocity, animation, startTime, null);
        // The mutex makes a new animation wait for or take over from the running one. The result
        // is whatever the scope call returns for this continuation.
        return AnimationBounds.coroutineScope(new MutateBlock(mutex, block, null), continuation);
    }

    public final Object b(Object value) {
        AnimationVector h = this.h;
        AnimationVector j = this.j;
        // Bounds are compared by equals, not identity, so bounds equal to the infinite defaults
        // still count as unbounded.
        boolean lowerUnbounded = Intrinsics.areEqual(j, h);
        AnimationVector k = this.k;
        if (!lowerUnbounded || !Intrinsics.areEqual(k, this.i)) {
            SlotPair a = this.a;
            AnimationVector vector = (AnimationVector) ((Function1) a.f).invoke(value);
            int size = vector.b();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // Components outside [j, k] are replaced through coerceIn. For example, 5 with bounds
                // 0..3 is out of range. The original value object is returned when nothing
                // changed.
                if (vector.a(index) < j.a(index) || vector.a(index) > k.a(index)) {
                    vector.e(RangesKt.coerceIn(vector.a(index), j.a(index), k.a(index)), index);
                    clamped = true;
                }
            }
            // The vector is converted back only when a component moved, so otherwise the caller
            // gets its own object.
            if (clamped) {
                return ((Function1) a.g).invoke(vector);
            }
        }
        return value;
    }
}
