// Stand-in for a boolean out-parameter: ContinuationTask kind 7 says through it whether the outline bounds changed.
package unnamed;

public final class BooleanRef {
    public boolean value;
}
