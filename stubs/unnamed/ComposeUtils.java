// Stand-in for a holder of Material 3 and Compose layout pieces: the sheet's shape key, consumeWindowInsets and
// the sheet's drag handle.
package unnamed;

import kotlin.Unit;

public final class ComposeUtils {
    public static final ShapeTokens SHEET_SHAPE_KEY = ShapeTokens.CornerExtraLargeTop;
    /** The drag handle (BottomSheetDefaults.DragHandle): a 32 x 4 dp rounded bar with 22 dp above and below. */
    public static final TextConfig sheetShape = new TextConfig(-1364277227, false, (ContentLambda) (composer, changed) -> {
        ((Composer) composer).startNode(new SpacerPolicy(), new PaddingElement(0.0F, 22.0F, 0.0F, 22.0F)
                .then(new PaddingModifier(32.0F, 4.0F, 32.0F, 4.0F))
                .then(new BackgroundElement(0x6649454FL << 32, new RoundedShape(2.0F))));
        ((Composer) composer).endGroup(true);
        return Unit.INSTANCE;
    });

    private ComposeUtils() {
    }

    public static Modifier2 applyElement(Modifier2 modifier, OffsetElement insets) {
        return modifier.then(insets);
    }
}
