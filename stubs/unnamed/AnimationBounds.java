// Stand-in for Compose's animation bounds (unbounded vectors, 1D to 4D) and Kotlin's coroutineScope,
// which runs its block at once here.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimationBounds {
    private static final float P = Float.POSITIVE_INFINITY;
    private static final float N = Float.NEGATIVE_INFINITY;
    public static final AnimationVector1D POSITIVE_INFINITY_1D = new AnimationVector1D(P);
    public static final AnimationVector2D POSITIVE_INFINITY_2D = new AnimationVector2D(P, P);
    public static final AnimationVector3D POSITIVE_INFINITY_3D = new AnimationVector3D(P, P, P);
    public static final AnimationVector4D POSITIVE_INFINITY_4D = new AnimationVector4D(P, P, P, P);
    public static final AnimationVector1D NEGATIVE_INFINITY_1D = new AnimationVector1D(N);
    public static final AnimationVector2D NEGATIVE_INFINITY_2D = new AnimationVector2D(N, N);
    public static final AnimationVector3D NEGATIVE_INFINITY_3D = new AnimationVector3D(N, N, N);
    public static final AnimationVector4D NEGATIVE_INFINITY_4D = new AnimationVector4D(N, N, N, N);

    private AnimationBounds() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        // Passes a null receiver and awaits nothing; kotlinx.coroutines' coroutineScope passes a
        // new CoroutineScope and waits for its children.
        return block.invoke(null, continuation);
    }
}
