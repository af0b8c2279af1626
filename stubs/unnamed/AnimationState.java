// Stand-in for Compose's AnimationState: f the value state, g the velocity vector, h the last frame time.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationState {
    public final SnapshotMutableState f;
    public AnimationVector g;
    public long h = Long.MIN_VALUE;

    public AnimationState(SlotPair converter, Object initialValue, AnimationVector velocity, int mask) {
        f = States.mutableStateOf(initialValue);
        g = velocity != null ? velocity : zero(converter, initialValue);
    }

    static AnimationVector zero(SlotPair converter, Object value) {
        AnimationVector vector = (AnimationVector) ((Function1) converter.f).invoke(value);
        for (int index = 0; index < vector.b(); index++) {
            vector.e(0.0F, index);
        }
        return vector;
    }
}
