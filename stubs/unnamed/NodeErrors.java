// Stand-in for Compose's throwIllegalStateException.
package unnamed;

public final class NodeErrors {
    private NodeErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
