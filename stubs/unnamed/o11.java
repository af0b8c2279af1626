// Stand-in for a shrunk holder of Compose's animation bounds (a-d: +infinity, e-h: -infinity, 1D to 4D)
// and Kotlin's coroutineScope (l), which runs its block at once here.
package unnamed;

public final class o11 {
    private static final float P = Float.POSITIVE_INFINITY;
    private static final float N = Float.NEGATIVE_INFINITY;
    public static final q7 a = new q7(P);
    public static final r7 b = new r7(P, P);
    public static final s7 c = new s7(P, P, P);
    public static final t7 d = new t7(P, P, P, P);
    public static final q7 e = new q7(N);
    public static final r7 f = new r7(N, N);
    public static final s7 g = new s7(N, N, N);
    public static final t7 h = new t7(N, N, N, N);

    private o11() {
    }

    public static Object l(pu block, gj continuation) {
        return block.e(null, continuation);
    }
}
