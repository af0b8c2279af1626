// Stand-in for Compose's BoxWithConstraintsScope: the content's scope, with the constraints
// it may use.
package unnamed;

public final class BoxConstraintsScope {
    public final SubcomposeMeasureScope scope;
    public final long constraints;

    public BoxConstraintsScope(SubcomposeMeasureScope scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
