// Stand-in for Compose's animateFloatAsState: there is no frame clock, so the state holds the target at once.
package unnamed;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static ValueState animateAsState(float target, MotionSpec spec, Composer composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == ComposerState.EMPTY) {
            state = new SnapshotMutableState(target);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(target);
        return (ValueState) state;
    }
}
