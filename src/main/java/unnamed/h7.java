package unnamed;

public final class h7 {
    public final s2 a;
    public final Object b;
    public final p7 c;
    public final uh0 d;
    public final uh0 e;
    public final mc0 f;
    public final mv0 g;
    public final u7 h;
    public final u7 i;
    public final u7 j;
    public final u7 k;

    public h7(Comparable initialValue, s2 a, Object b) {
        this.a = a;
        this.b = b;
        c = new p7(a, initialValue, null, 60);
        d = States.mutableStateOf(Boolean.FALSE);
        e = States.mutableStateOf(initialValue);
        f = new mc0();
        // Default spec, used by a() when bit 2 of mask is set.
        this.g = new mv0(1.0F, 1500.0F, b);
        u7 vector = c.g;
        boolean isFirstKind = vector instanceof q7;
        // Bounds h and i depend on the concrete vector class. j and k start equal to them, so b()
        // skips clamping until they change.
        h = isFirstKind ? o11.e : vector instanceof r7 ? o11.f : vector instanceof s7 ? o11.g : o11.h;
        i = isFirstKind ? o11.a : vector instanceof r7 ? o11.b : vector instanceof s7 ? o11.c : o11.d;
        j = h;
        k = i;
    }

    public static Object a(h7 animatable, Object targetValue, o7 spec, SuspendLambda continuation, int mask) {
        // Mask bit 2 selects default spec g and ignores spec.
        o7 animationSpec = (mask & 2) != 0 ? animatable.g : spec;
        Object initialVelocity = ((lu) animatable.a.g).h(animatable.c.g);
        Object currentValue = animatable.c.f.getValue();
        s2 converter = animatable.a;
        iy0 animation = new iy0(animationSpec, converter, currentValue, targetValue, (u7) ((lu) converter.f).h(initialVelocity));
        long startTime = animatable.c.h;
        mc0 mutex = animatable.f;
        f7 block = new f7(animatable, initialVelocity, animation, startTime, null);
        // The animation runs while holding mutex f.
        return o11.l(new jc0(mutex, block, null), continuation);
    }

    public final Object b(Object value) {
        u7 h = this.h;
        u7 j = this.j;
        boolean lowerUnbounded = CommonChecks.areEqual(j, h);
        u7 k = this.k;
        if (!lowerUnbounded || !CommonChecks.areEqual(k, this.i)) {
            s2 a = this.a;
            u7 vector = (u7) ((lu) a.f).h(value);
            int size = vector.b();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // Components outside [j, k] are replaced through va0.h. For example, 5 with bounds
                // 0..3 is out of range. The original value object is returned when nothing
                // changed.
                if (vector.a(index) < j.a(index) || vector.a(index) > k.a(index)) {
                    vector.e(va0.h(vector.a(index), j.a(index), k.a(index)), index);
                    clamped = true;
                }
            }
            if (clamped) {
                return ((lu) a.g).h(vector);
            }
        }
        return value;
    }
}
