// Stand-in for Compose's animateDpAsState and tween spec: the value is at its target at once.
package unnamed;

public final class ShadowAnimator {
    private ShadowAnimator() {
    }

    public static ValueState animateDp(float target, Object spec, String label, Composer composer) {
        ElevationValue value = new ElevationValue(target);
        return () -> value;
    }
}

// Stand-in for Compose's Dp, boxed.
final class ElevationValue {
    final float value;

    ElevationValue(float value) {
        this.value = value;
    }
}

// Stand-in for Compose's TweenSpec.
final class TweenSpec implements MotionSpec {
    final int durationMillis;

    TweenSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
