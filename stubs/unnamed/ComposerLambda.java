// Stand-in for a merged Kotlin lambda over a composer; kind 4 is the materialize fold of Composer.materialize.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposerLambda implements Function2 {
    private final Composer composer;
    private final int kind;

    public ComposerLambda(Composer composer, int kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        Modifier2 next = (Modifier2) element;
        if (element instanceof ComposedModifier) {
            next = ComposeUtils2.withRememberedModifier(composer,
                    (Modifier2) ((ComposedModifier) element).factory.invoke(composer));
        }
        return ((Modifier2) accumulated).then(next);
    }
}
