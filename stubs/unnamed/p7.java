// Stand-in for Compose's AnimationState: f the value state, g the velocity vector, h the last frame time.
package unnamed;

public final class p7 {
    public final uh0 f;
    public u7 g;
    public long h = Long.MIN_VALUE;

    public p7(s2 converter, Object initialValue, u7 velocity, int mask) {
        f = States.mutableStateOf(initialValue);
        g = velocity != null ? velocity : zero(converter, initialValue);
    }

    static u7 zero(s2 converter, Object value) {
        u7 vector = (u7) ((lu) converter.f).h(value);
        for (int index = 0; index < vector.b(); index++) {
            vector.e(0.0F, index);
        }
        return vector;
    }
}
