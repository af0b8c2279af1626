// Stand-in for Compose's MeasurePolicy of a SubcomposeLayout: measures the measurables that
// the scope's subcomposition returned, within the constraints, and gives the measure result.
package unnamed;

public interface SubcomposeMeasurePolicy {
    Object e(SubcomposeMeasureScope scope, Object measurables, long constraints);
}
