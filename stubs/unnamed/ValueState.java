// Stand-in for Compose's State: a value read by composition.
package unnamed;

public interface ValueState {
    Object getValue();
}
