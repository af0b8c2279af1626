// Stand-in for a shrunk class with two slots, used as Compose's TwoWayConverter (f to vector, g from vector)
// and as androidx.webkit's WebResourceErrorCompat (f platform error, g boundary interface).
package unnamed;

public class s2 {
    public Object f;
    public Object g;

    public s2(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
