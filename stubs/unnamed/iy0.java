// Stand-in for Compose's TargetBasedAnimation.
package unnamed;

public final class iy0 {
    public final o7 a;
    public final s2 b;
    public final Object c;
    public final Object d;
    public final u7 e;

    public iy0(o7 spec, s2 converter, Object initialValue, Object targetValue, u7 initialVelocityVector) {
        a = spec;
        b = converter;
        c = initialValue;
        d = targetValue;
        e = initialVelocityVector;
    }
}
