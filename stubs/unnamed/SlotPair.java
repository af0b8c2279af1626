// Stand-in for a shrunk class with two slots, used as Compose's TwoWayConverter (f to vector, g from vector)
// and as androidx.webkit's WebResourceErrorCompat (f platform error, g boundary interface).
package unnamed;

public class SlotPair {
    public Object f;
    public Object g;

    public SlotPair(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
