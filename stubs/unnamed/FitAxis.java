// Stand-in for Compose's Direction (of fillMax*).
package unnamed;

public enum FitAxis {
    Vertical, Horizontal, Both
}
