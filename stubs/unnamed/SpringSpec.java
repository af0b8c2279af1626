// Stand-in for the spec object ComposeUtils2 builds from two lambdas and a number; it only keeps them.
package unnamed;

public final class SpringSpec {
    public final IndexedLambda first;
    public final IndexedCallable second;
    public final int value;

    public SpringSpec(IndexedLambda first, IndexedCallable second, int value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
