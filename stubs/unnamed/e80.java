// Stand-in for Compose's MeasurePolicy of a SubcomposeLayout under its shrunk name: measures the measurables that
// the scope's subcomposition returned, within the constraints, and gives the measure result.
package unnamed;

public interface e80 {
    Object e(ww0 scope, Object measurables, long constraints);
}
