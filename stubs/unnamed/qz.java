// Stand-in for the runtime's argument check: a throws IllegalArgumentException.
package unnamed;

public final class qz {
    private qz() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
