// Stand-in for Compose's Modifier companion: the one empty modifier.
package unnamed;

public final class ModifierCompanion implements Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public boolean all(Callback predicate) {
        return true;
    }

    @Override
    public Object foldIn(ContentLambda operation, Object initial) {
        return initial;
    }
}
