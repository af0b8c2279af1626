// Stand-in for Compose's effects: rememberCoroutineScope, DisposableEffect, LaunchedEffect, SideEffect and
// rememberComposableLambda. Effects run after the pass; coroutines run at once on the main thread.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    public static Object createCompositionCoroutineScope(Composer composer) {
        return new TooltipAnchorHolder();
    }

    /** The effect runs when it enters composition or its key changes; its onDispose result runs when it leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == ComposerState.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect, null));
        }
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == ComposerState.EMPTY) {
            composer.updateRememberedValue(new Disposable(null, block));
        }
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        composer.afterPass(effect::invoke);
    }

    public static TextConfig rememberComposableLambda(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerState.EMPTY) {
            lambda = new TextConfig(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((TextConfig) lambda).block = block;
        return (TextConfig) lambda;
    }

    // A remembered DisposableEffect (effect) or LaunchedEffect (block, run in a scope that ends when it leaves).
    private static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private final Function2 block;
        private final TooltipAnchorHolder scope = new TooltipAnchorHolder();
        private Object onDispose;

        Disposable(Function1 effect, Function2 block) {
            this.effect = effect;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (effect != null) {
                onDispose = effect.invoke(scope);
            } else {
                block.invoke(scope, null);
            }
        }

        @Override
        public void onForgotten() {
            scope.onForgotten();
            if (onDispose instanceof Function0) {
                ((Function0) onDispose).invoke();
            }
        }
    }
}
