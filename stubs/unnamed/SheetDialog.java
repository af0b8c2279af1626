// Stand-in for Material 3's ModalBottomSheetDialog: a full-window dialog above the activity whose content is a
// composition of its own. Back goes to the dismiss action; the dialog closes when the call leaves composition.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetDialog {
    private SheetDialog() {
    }

    public static void show(Function0 onDismissRequest, long contentColor, SheetProperties properties, Animatable progress,
            TextConfig content, Composer composer, int changed) {
        Object window = composer.rememberedValue();
        if (window == ComposerState.EMPTY) {
            window = new SheetWindow((Context) composer.consume(CompositionLocals.context));
            composer.updateRememberedValue(window);
        }
        SheetWindow dialog = (SheetWindow) window;
        dialog.onBack = onDismissRequest;
        Effects.sideEffect(() -> {
            dialog.host.setContent(content);
            return Unit.INSTANCE;
        }, composer);
    }
}

// The dialog: shown when it enters composition, closed with its composition when it leaves.
final class SheetWindow extends Dialog implements RememberObserver {
    final HostView host;
    Function0 onBack;

    SheetWindow(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        host = new HostView(getContext());
        setContentView(host);
    }

    @Override
    public void onBackPressed() {
        onBack.invoke();
    }

    @Override
    public void onRemembered() {
        show();
    }

    @Override
    public void onForgotten() {
        host.disposeComposition();
        dismiss();
    }
}

// Stand-in for Material 3's Surface: a box filled and clipped to the shape, holding the content; it takes the taps
// on it, so they don't reach the scrim below.
final class SheetSurface {
    static void draw(Modifier2 modifier, ShapeSpec shape, long color, long contentColor, float tonalElevation,
            TextConfig content, Composer composer, int changed, int defaults) {
        composer.startNode(new BoxPolicy(NodeKeys.topStart, true),
                modifier.then(new BackgroundElement(color, shape)).then(new ClipElement(shape))
                        .then(new PointerInputElement(Unit.INSTANCE, (gesture, continuation) -> Unit.INSTANCE)));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
