// Stand-in for Compose's BoxWithConstraintsScope under its shrunk name: the content's scope, with the constraints
// it may use.
package unnamed;

public final class vb {
    public final ww0 scope;
    public final long constraints;

    public vb(ww0 scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
