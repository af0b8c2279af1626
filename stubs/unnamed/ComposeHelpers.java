// Stand-in for Compose's currentCompositeKeyHash, Float.VectorConverter and Modifier.graphicsLayer, and Kotlin's coroutineScope
// (runs its block at once).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static Object runInScope(SuspendBlock block) {
        return block.invoke();
    }

    /** Float's converter to and from a one-value animation vector. */
    public static final SlotPair FLOAT_CONVERTER = new SlotPair((Function1) value -> new AnimationVector1D((Float) value), (Function1) vector -> ((AnimationVector) vector).a(0));

    public static Modifier2 withGraphicsLayer(Modifier2 modifier, Function1 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }

    // Compose's tween and IconButton (a close icon), and the AndroidVectorResources styleables.
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    private static VectorImage closeIcon;

    public static MotionSpec tween(int durationMillis, Object easing, int mask) {
        // Easing is ignored; Compose's tween applies it, with FastOutSlowInEasing by default.
        return new TweenSpec(durationMillis);
    }

    /** A centred close icon in a box that runs onClick. */
    public static void iconButton(int changed, Function0 onClick, Composer composer, Object colors, Modifier2 modifier,
            Object interactionSource, boolean enabled) {
        if (closeIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(null, 24f, 24f, 24f, 24f, 0L, 0, false, 97);
            ImageVectorBuilder.addPath(builder, PathDataParser.parse(new PathDataParser(),
                    "M6,5L12,11L18,5L19,6L13,12L19,18L18,19L12,13L6,19L5,18L11,12L5,6Z"), new SolidColor(Colors.black));
            closeIcon = builder.build();
        }
        String label = States.stringResource(com.ty.nengwan.android.R.string.close_sheet, composer);
        // The enabled argument is ignored because clickable always gets true; Compose's IconButton
        // stops clicks when enabled is false.
        composer.startNode(Boxes.boxMeasurePolicy(NodeKeys.center, false), Semantics.semantics(
                ModifierBuilders.clickable(modifier, new PressState(), null, true, new PressTransform(0), onClick, 0), false,
                scope -> ((SemanticsScope) scope).contentDescription = label));
        // The tint is fixed and colors is ignored, unlike IconButton, which takes its content
        // colour from colors.
        IconViews.icon(closeIcon, null, ComposeUtils2.padAll(ModifierCompanion.INSTANCE, 24f), ModifierUtils.color(0xFF49454F),
                composer, 0);
        composer.endGroup(true);
    }
}
