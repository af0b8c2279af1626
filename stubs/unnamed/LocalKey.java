// Stand-in for Compose's CompositionLocal: a key whose value the host creates from its Context.
package unnamed;

public final class LocalKey {
    final Callback create;

    public LocalKey(Callback create) {
        this.create = create;
    }
}
