// Stand-in for Compose's Composer.Empty: the one sentinel that an unwritten slot holds.
package unnamed;

public final class ComposerState {
    public static final Object EMPTY = new Object();

    private ComposerState() {
    }
}
