/*
 * Composes a modal bottom sheet. modalBottomSheet resolves defaults and remembers the state-driven
 * actions: the show animation, dismiss, settle-and-dismiss and back-gesture progress. It then
 * hands a body lambda built from SheetContentLambda to SheetDialog. sheetContent builds the
 * draggable, nested-scrolling, offset and layer-scaled surface. scrim draws a fading, tappable
 * backdrop that invokes the dismiss callback, progressScaleX/Y turn a back-gesture progress into
 * scale factors, and rememberSheetState creates and saves the ModalSheetState. Each composable
 * builds per-parameter change bits, then runs or skips its body, then registers a restart lambda.
 * Remembered values are read back positionally, so the order of rememberedValue calls must not
 * change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ty.nengwan.android.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class BottomSheetKt {
    /**
     * A packed zero built with PackedValues.fromFloat, shared as a constant so callers need not
     * repack it.
     */
    public static final long ZERO_PACKED = PackedValues.fromFloat(0.0F);

    /**
     * Each parameter owns a three-bit slot in the change flags. A value the composer reports as
     * changed sets the upper of the two low bits (for example 256 for sheetState at bits 7..9),
     * and an unchanged value sets the lower one (128).
     */
    public static final void modalBottomSheet(Function0 onDismissRequest, Modifier2 modifier, ModalSheetState sheetState,
            float maxWidth, boolean gesturesEnabled, ShapeSpec shape, long surfaceColor, long surfaceContentColor,
            long scrimColor, TextConfig dragHandle, Function2 insets, SheetProperties properties, TextConfig content,
            Composer composer, int changed) {
        composer.startRestartGroup(1904798512);
        int dirty = changed | 0x30 | (composer.changed(sheetState) ? 256 : 128) | 0x16c00
                | (composer.changed(surfaceColor) ? 1048576 : 524288)
                | (composer.changed(surfaceContentColor) ? 8388608 : 4194304) | 0x6000000
                | (composer.changed(scrimColor) ? 536870912 : 268435456);
        int invalidFlag = 1;
        SheetProperties usedProperties;
        Modifier2 usedModifier;
        float usedMaxWidth;
        ShapeSpec usedShape;
        Function2 usedInsets;
        // The second argument is true when the masked flag bits differ from 0x12492492, the
        // pattern in which every slot reports its value as unchanged; otherwise the composer may
        // skip the whole body.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            Modifier2 resolvedModifier;
            SheetProperties resolvedProperties;
            int dirtyDefaults;
            // Bit 0 of changed together with valid defaults means the caller's resolved arguments
            // are reused. Otherwise modifier, maxWidth, shape, insets, properties and
            // gesturesEnabled are replaced by their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the slot bits 16..18 for a parameter whose value may have been replaced
                // by a default, so it is not treated as reported changed.
                dirtyDefaults = dirty & ~0x70000;
                resolvedModifier = modifier;
                usedInsets = insets;
                resolvedProperties = properties;
                usedShape = shape;
            } else {
                maxWidth = SheetDefaults.MAX_WIDTH;
                SheetDefaults defaults = SheetDefaults.INSTANCE;
                usedShape = ShapeTokens.resolve(ComposeUtils.SHEET_SHAPE_KEY, composer);
                dirtyDefaults = dirty & ~0x70000;
                DefaultWindowInsets defaultInsets = DefaultWindowInsets.INSTANCE;
                resolvedProperties = new SheetProperties();
                resolvedModifier = ModifierCompanion.INSTANCE;
                usedInsets = defaultInsets;
                gesturesEnabled = true;
            }
            composer.endDefaults();
            MotionToken spatial = MotionToken.DefaultSpatial;
            MotionSpec spatialSpec = StateHelpers.motionSpec(spatial, composer);
            MotionSpec spatialSpecCopy = StateHelpers.motionSpec(spatial, composer);
            MotionSpec effectsSpec = StateHelpers.motionSpec(MotionToken.FastEffects, composer);
            // & binds before ^, so this is (dirty & 0x380) ^ 0x180 on the sheetState slot. With
            // 256 set it yields 128, and the == 256 test below marks the cache invalid. With 128
            // set it yields 256, so the cache is kept. With neither bit set it yields 384, which
            // is above 256, so composer.changed(sheetState) decides.
            int stateBits = dirtyDefaults & 0x380 ^ 0x180;
            boolean specsInvalid = (stateBits > 256 && composer.changed(sheetState) || (dirtyDefaults & 0x180) == 256)
                    | composer.changedInstance(spatialSpecCopy) | composer.changedInstance(effectsSpec)
                    | composer.changedInstance(spatialSpec);
            Object cachedSpecs = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            // The show action is rebuilt whenever the state or any of the three motion specs
            // changes instance, so the side effect never runs with stale specs.
            if (specsInvalid || cachedSpecs == empty) {
                SheetAction action = new SheetAction(sheetState, spatialSpecCopy, effectsSpec, spatialSpec, (byte) 2);
                composer.updateRememberedValue(action);
                cachedSpecs = action;
            }
            // The side effect runs the remembered action after each successful composition.
            Effects.sideEffect((Function0) cachedSpecs, composer);
            Object cachedScope = composer.rememberedValue();
            // The coroutine scope is created only on the first composition and then kept, so
            // launched animations survive recomposition.
            if (cachedScope == empty) {
                cachedScope = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            TooltipAnchorHolder scope = (TooltipAnchorHolder) cachedScope;
            boolean dismissInvalid = (stateBits > 256 && composer.changed(sheetState) || (dirtyDefaults & 0x180) == 256)
                    | composer.changedInstance(scope);
            Object cachedDismiss = composer.rememberedValue();
            // The dismiss action captures the state, the scope and onDismissRequest, and is
            // rebuilt if either of the first two changes.
            if (dismissInvalid || cachedDismiss == empty) {
                cachedDismiss = new DismissAction(sheetState, scope, onDismissRequest);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 animateToDismiss = (Function0) cachedDismiss;
            boolean settleInvalid = composer.changedInstance(scope)
                    | (stateBits > 256 && composer.changed(sheetState) || (dirtyDefaults & 0x180) == 256);
            Object cachedSettle = composer.rememberedValue();
            if (settleInvalid || cachedSettle == empty) {
                cachedSettle = new CoroutineCallback(scope, sheetState, onDismissRequest, (byte) 9);
                composer.updateRememberedValue(cachedSettle);
            }
            Function1 settleToDismiss = (Function1) cachedSettle;
            Object cachedProgress = composer.rememberedValue();
            if (cachedProgress == empty) {
                // Starts the back-gesture progress at 0 with a visibility threshold of 0.01. It is
                // remembered once and shared by the back handler and the dialog.
                cachedProgress = new Animatable(0.0F, ComposeHelpers.FLOAT_CONVERTER, 0.01F);
                composer.updateRememberedValue(cachedProgress);
            }
            Animatable progress = (Animatable) cachedProgress;
            boolean backInvalid = (stateBits > 256 && composer.changed(sheetState) || (dirtyDefaults & 0x180) == 256)
                    | composer.changedInstance(scope) | composer.changedInstance(progress);
            Object cachedBack = composer.rememberedValue();
            Animatable rememberedProgress;
            // The local rememberedProgress is assigned on both paths so that the body lambda below
            // always receives the remembered Animatable.
            if (!backInvalid && cachedBack != empty) {
                rememberedProgress = progress;
            } else {
                SheetAction action = new SheetAction(sheetState, scope, rememberedProgress = progress, onDismissRequest, (byte) 3);
                composer.updateRememberedValue(action);
                cachedBack = action;
            }
            Function0 onBack = (Function0) cachedBack;
            Animatable dialogProgress;
            // The body lambda captures every resolved value. The usedProperties, usedModifier and
            // usedMaxWidth assignments inside the argument list feed the restart lambda at the
            // end.
            TextConfig body = Effects.rememberComposableLambda(1010026864,
                    new SheetContentLambda(scrimColor, animateToDismiss, sheetState, usedProperties = resolvedProperties,
                            dialogProgress = rememberedProgress, scope, settleToDismiss, usedModifier = resolvedModifier,
                            usedMaxWidth = maxWidth, gesturesEnabled, usedShape, surfaceColor, surfaceContentColor,
                            dragHandle, usedInsets, content),
                    composer);
            SheetDialog.show(onBack, surfaceContentColor, usedProperties, dialogProgress, body, composer,
                    dirtyDefaults >> 18 & 0x70 | 0x7180);
            AnchorMap anchors = sheetState.draggableState.getAnchors();
            SheetValue expanded = SheetValue.Expanded;
            // The effect is launched only once the anchors contain Expanded. The two replace
            // groups have different keys so that both branches keep the slot table consistent.
            if (anchors.positions.containsKey(expanded)) {
                composer.startReplaceGroup(748459762);
                // This is the same sheetState test as above, written inverted: it is 0 when the
                // state is known unchanged and invalidFlag (1) otherwise.
                int effectInvalid = (stateBits <= 256 || !composer.changed(sheetState)) && (dirtyDefaults & 0x180) != 256
                        ? 0 : invalidFlag;
                Object cachedEffect = composer.rememberedValue();
                if (effectInvalid != 0 || cachedEffect == empty) {
                    cachedEffect = new SheetEffect(sheetState, null, (byte) 2);
                    composer.updateRememberedValue(cachedEffect);
                }
                Effects.launchedEffect((Function2) cachedEffect, composer, sheetState);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(748521266);
                composer.endGroup(false);
            }
        } else {
            // When skipped, the restart lambda must still receive the arguments exactly as passed.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedMaxWidth = maxWidth;
            usedShape = shape;
            usedInsets = insets;
            usedProperties = properties;
        }
        // A non-null scope means this call can be recomposed alone. Its block replays the call
        // with the resolved values and the original changed flags.
        ScopeRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetRestartLambda(onDismissRequest, usedModifier, sheetState, usedMaxWidth,
                    gesturesEnabled, usedShape, surfaceColor, surfaceContentColor, scrimColor, dragHandle, usedInsets,
                    usedProperties, content, changed);
        }
    }

    /**
     * Builds the sheet surface. The caller's modifier is aligned to the box's top anchor and sized
     * with maxWidth, then gains nested scroll (only when gesturesEnabled), anchors, vertical drag,
     * pane semantics, a clamped vertical offset and two graphics layers, and is finally drawn by
     * SheetSurface.
     */
    public static final void sheetContent(Animatable progress, TooltipAnchorHolder scope, Function0 onDismiss,
            Function1 settle, Modifier2 modifier, ModalSheetState sheetState, float maxWidth, boolean gesturesEnabled,
            ShapeSpec shape, long surfaceColor, long surfaceContentColor, float elevation, TextConfig dragHandle,
            Function2 insets, TextConfig content, Composer composer, int changed) {
        BoxScopeImpl box = BoxScopeImpl.INSTANCE;
        composer.startRestartGroup(-37400432);
        int dirty = changed | (composer.changedInstance(progress) ? 32 : 16) | (composer.changedInstance(scope) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // The slots are progress (bits 4..6), scope (7..9), onDismiss (10..12) and settle
        // (13..15). Later slots continue in dirtyAll, and the last six parameters go into
        // dirtyExtra starting at bit 1.
        int dirtyWithSettle = dirty | (composer.changedInstance(settle) ? 16384 : 8192);
        int dirtyAll = dirtyWithSettle | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changed(sheetState) ? 1048576 : 524288) | (composer.changed(maxWidth) ? 8388608 : 4194304)
                | (composer.changed(gesturesEnabled) ? 67108864 : 33554432) | (composer.changed(shape) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(surfaceColor) ? 4 : 2) | (composer.changed(surfaceContentColor) ? 32 : 16)
                | (composer.changed(elevation) ? 256 : 128) | (!composer.changedInstance(dragHandle) ? 1024 : 2048)
                | (composer.changedInstance(insets) ? 16384 : 8192) | (composer.changedInstance(content) ? 131072 : 65536);
        // The body runs unless both words match their all-unchanged patterns: 0x12492492 for
        // dirtyAll and 0x12492 (74898) for dirtyExtra's five slots.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composer.startDefaults();
            // There are no defaults to fill here; the defaults group is only skipped or left
            // empty.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String paneTitle = States.stringResource(R.string.m3c_bottom_sheet_pane_title, composer);
            Modifier2 sized = ComposeUtils2.paddingTop(box.align(modifier, BoxScopeImpl.TOP_ANCHOR), maxWidth)
                    .then(ComposeUtils2.horizontalFitRule);
            Object empty = ComposerState.EMPTY;
            Modifier2 scrollModifier;
            if (gesturesEnabled) {
                composer.startReplaceGroup(-1582035383);
                // The sheetState slot here is bits 19..21. 1048576 means changed; if neither bit
                // is set, the xor gives 0x180000 and composer.changed decides.
                int connectionInvalid = (dirtyAll & 0x380000 ^ 0x180000) > 1048576 && composer.changed(sheetState)
                        || (dirtyAll & 0x180000) == 1048576 ? 1 : 0;
                Object cachedConnection = composer.rememberedValue();
                if (connectionInvalid != 0 || cachedConnection == empty) {
                    SheetAnimationSpec defaultSpec = SheetStateDefaults.DEFAULT_SPEC;
                    // The nested-scroll connection routes scroll deltas to the sheet state and
                    // fling ends to settle. It is rebuilt only when the state changes.
                    cachedConnection = new SheetScrollConnection(sheetState, settle);
                    composer.updateRememberedValue(cachedConnection);
                }
                scrollModifier = ScrollModifiers.nestedScroll((ScrollConnection) cachedConnection, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1582020872);
                composer.endGroup(false);
                scrollModifier = ModifierCompanion.INSTANCE;
            }
            Modifier2 withScroll = sized.then(scrollModifier);
            DraggableState anchorsState = sheetState.draggableState;
            DraggableState dragState = sheetState.draggableState;
            int stateBits = dirtyAll & 0x380000 ^ 0x180000;
            int anchorsInvalid = stateBits > 1048576 && composer.changed(sheetState) || (dirtyAll & 0x180000) == 1048576 ? 1 : 0;
            Object cachedAnchors = composer.rememberedValue();
            if (anchorsInvalid != 0 || cachedAnchors == empty) {
                // The anchor calculator is a lambda over sheetState. DraggableAnchorsElement calls
                // it to place Hidden, PartiallyExpanded and Expanded positions.
                cachedAnchors = new SheetStateLambda(sheetState, (byte) 9);
                composer.updateRememberedValue(cachedAnchors);
            }
            Function2 calculateAnchors = (Function2) cachedAnchors;
            Modifier2 withAnchors = withScroll.then(new DraggableAnchorsElement<>(anchorsState, calculateAnchors));
            PairLambda dragHandler = dragState.dragHandler;
            // Drag is disabled while gestures are off or the sheet is not visible. It is flagged
            // as animating whenever an animation target is set.
            boolean dragEnabled = gesturesEnabled && sheetState.isVisible();
            boolean animating = dragState.animationTarget.getValue() != null;
            // The settle slot (bits 13..15) equals 16384 only when the caller reported settle
            // changed. In every other case the existing drag-stop callback is kept.
            int stopInvalid = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object cachedStop = composer.rememberedValue();
            if (stopInvalid != 0 || cachedStop == empty) {
                cachedStop = new SettleLambda(settle, null);
                composer.updateRememberedValue(cachedStop);
            }
            Function3 onDragStopped = (Function3) cachedStop;
            DragDirection vertical = DragDirections.VERTICAL;
            Modifier2 withDrag = withAnchors.then(new DraggableElement(dragHandler, dragEnabled, animating, vertical, onDragStopped));
            boolean titleChanged = composer.changed(paneTitle);
            Object cachedTitle = composer.rememberedValue();
            if (titleChanged || cachedTitle == empty) {
                cachedTitle = new StringLambda(paneTitle, (byte) 6);
                composer.updateRememberedValue(cachedTitle);
            }
            Modifier2 withSemantics = Semantics.semantics(withDrag, false, (Function1) cachedTitle);
            // The drag offset is truncated to pixels and negative values are clamped to 0, so the
            // sheet is never placed above its top anchor. For example, -3.7 becomes -3 and then 0.
            int offset = (int) dragState.offset.getFloatValue();
            int clampedOffset = offset < 0 ? 0 : offset;
            Modifier2 withOffset = ComposeUtils.applyElement(withSemantics, new OffsetElement(clampedOffset));
            // The layer is rebuilt when the state changes or when progress is reported or found
            // changed. The progress slot is bits 4..6, where 32 means changed.
            int layerInvalid = (stateBits > 1048576 && composer.changed(sheetState) || (dirtyAll & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirtyAll & 0x70) != 32 && !composer.changedInstance(progress) ? 0 : 1);
            Object cachedLayer = composer.rememberedValue();
            if (layerInvalid != 0 || cachedLayer == empty) {
                cachedLayer = new BiCallback(sheetState, progress, (byte) 15);
                composer.updateRememberedValue(cachedLayer);
            }
            // The inner layer uses the state and the back progress, and the outer layer applies
            // ScaleLambda to the state. Both read their values when drawn, not during composition.
            Modifier2 finalModifier = ComposeHelpers.withGraphicsLayer(
                    ComposeHelpers.withGraphicsLayer(withOffset, (Function1) cachedLayer), new ScaleLambda(sheetState, (byte) 1));
            TextConfig surfaceContent = Effects.rememberComposableLambda(728743275,
                    new SheetBodyLambda(insets, progress, sheetState, dragHandle, content, onDismiss, scope, gesturesEnabled),
                    composer);
            // Shifting dirtyExtra by 6 moves surfaceColor (bits 1..3) to 7..9, surfaceContentColor
            // to 10..12 and elevation to 13..15, matching SheetSurface.draw's argument slots.
            int shifted = dirtyExtra << 6;
            SheetSurface.draw(finalModifier, shape, surfaceColor, surfaceContentColor, elevation, surfaceContent, composer,
                    dirtyAll >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetContentRestartLambda(progress, scope, onDismiss, settle, modifier, sheetState,
                    maxWidth, gesturesEnabled, shape, surfaceColor, surfaceContentColor, elevation, dragHandle, insets,
                    content, changed);
        }
    }

    /**
     * Draws a full-size backdrop whose alpha animates with visible. Tapping it calls onDismiss,
     * and it exposes a close label with a dismiss action to accessibility.
     */
    public static final void scrim(long color, Function0 onDismiss, boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(-391613911);
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changed(visible) ? 256 : 128);
        boolean alwaysTrue = true;
        // Registers a constant true in the next slot so the flag layout stays fixed. The body runs
        // unless the four slots all read unchanged (0x492).
        int dirtyAll = dirty | (composer.changed(true) ? 2048 : 1024);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // When color is 16L, an empty group is emitted and nothing is drawn, so there is no
            // tap target either.
            if (color != 16L) {
                composer.startReplaceGroup(-1438582326);
                // The alpha targets 1 when visible and 0 otherwise, using the default effects
                // motion spec.
                ValueState alpha = FloatAnimations.animateAsState(visible ? 1.0F : 0.0F,
                        StateHelpers.motionSpec(MotionToken.DefaultEffects, composer), composer, 0, 28);
                String closeLabel = States.stringResource(R.string.close_sheet, composer);
                composer.startReplaceGroup(-1438283579);
                int dismissBits = dirtyAll & 0x70;
                // The tap handler is rebuilt only when onDismiss is reported changed (slot bits
                // 4..6 equal 32). Otherwise the pointerInput key, which is onDismiss itself,
                // restarts input handling.
                int handlerInvalid = dismissBits == 32 ? 1 : 0;
                Object cachedHandler = composer.rememberedValue();
                Object empty = ComposerState.EMPTY;
                if (handlerInvalid != 0 || cachedHandler == empty) {
                    cachedHandler = new PointerHandlerLambda(onDismiss, (byte) 1);
                    composer.updateRememberedValue(cachedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
                Modifier2 tapModifier = PointerInputs.pointerInput(ModifierCompanion.INSTANCE, onDismiss, handler);
                // The semantics lambda is rebuilt when onDismiss or the localized close label
                // changes.
                boolean labelInvalid = dismissBits == 32 | composer.changed(closeLabel);
                Object cachedLabel = composer.rememberedValue();
                if (labelInvalid || cachedLabel == empty) {
                    cachedLabel = new BiCallback(closeLabel, onDismiss, (byte) 16);
                    composer.updateRememberedValue(cachedLabel);
                }
                Modifier2 dismissModifier = Semantics.semantics(tapModifier, true, (Function1) cachedLabel);
                composer.endGroup(false);
                Modifier2 filled = ComposeUtils2.bothFitRule.then(dismissModifier);
                // The color slot (bits 1..3) equals 4 only when the color was reported changed.
                boolean colorInvalid = (dirtyAll & 0xe) != 4 ? false : alwaysTrue;
                boolean drawInvalid = composer.changed(alpha) | colorInvalid;
                Object cachedDraw = composer.rememberedValue();
                if (drawInvalid || cachedDraw == empty) {
                    // The draw lambda holds the alpha state object, so alpha animation frames
                    // redraw the canvas without recomposing this block.
                    cachedDraw = new ScrimDrawLambda(color, alpha);
                    composer.updateRememberedValue(cachedDraw);
                }
                Canvases.canvas(filled, (Function1) cachedDraw, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1437676103);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecord restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScrimRestartLambda(color, onDismiss, visible, changed);
        }
    }

    /**
     * The width is the high 32 bits of the packed size, read as float bits. The result is 1 -
     * progress * min(48dp in pixels, width) / width; the (1 - progress) * 0 term adds nothing. For
     * example, density 2, width 400 and progress 0.5 give 1 - 0.5 * 96 / 400 = 0.88. A zero or NaN
     * width returns 1.
     */
    public static final float progressScaleX(LayerScope scope, float progress) {
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        return !Float.isNaN(width) && width != 0.0F
                ? 1.0F - (progress * Math.min(scope.density.getDensity() * 48.0F, width) + (1.0F - progress) * 0.0F) / width : 1.0F;
    }

    /**
     * The height is the low 32 bits of the packed size, with the cap at 24dp. For example, density
     * 2, height 1000 and progress 1 give 1 - 48 / 1000 = 0.952. A zero or NaN height returns 1.
     */
    public static final float progressScaleY(LayerScope scope, float progress) {
        float height = Float.intBitsToFloat((int) (scope.size & 0xffffffffL));
        return !Float.isNaN(height) && height != 0.0F
                ? 1.0F - (progress * Math.min(scope.density.getDensity() * 24.0F, height) + (1.0F - progress) * 0.0F) / height : 1.0F;
    }

    public static final ModalSheetState rememberSheetState(Composer composer, int changed, int defaults) {
        boolean alwaysTrue = true;
        boolean skipPartial;
        // Bit 0 of defaults set gives skipPartial false; a clear bit gives true.
        if ((defaults & 1) != 0) {
            skipPartial = false;
        } else {
            skipPartial = true;
        }
        Object cachedConfirm = composer.rememberedValue();
        Object empty = ComposerState.EMPTY;
        if (cachedConfirm == empty) {
            // The confirm callback is created once and never rebuilt, so the state factory and
            // saver always see the same instance.
            cachedConfirm = new ConstantCallback((byte) 7);
            composer.updateRememberedValue(cachedConfirm);
        }
        Function1 confirm = (Function1) cachedConfirm;
        // Marks the third slot (bits 7..9) as known, keeping only the caller's bits for the first
        // slot, skipPartial.
        int flags = changed & 0xe | 0x180;
        SheetAnimationSpec defaultSpec = SheetStateDefaults.DEFAULT_SPEC;
        float positionThreshold = SheetDefaults.POSITION_THRESHOLD;
        float velocityThreshold = SheetDefaults.VELOCITY_THRESHOLD;
        DensityValue density = (DensityValue) composer.consume(CompositionLocals.LOCAL_DENSITY);
        boolean positionInvalid = composer.changed(density) | composer.changed(positionThreshold);
        Object cachedPosition = composer.rememberedValue();
        // Both threshold providers read the current density, so they are rebuilt when density or
        // the threshold value changes.
        if (positionInvalid || cachedPosition == empty) {
            cachedPosition = new ThresholdLambda(density, positionThreshold, (byte) 0);
            composer.updateRememberedValue(cachedPosition);
        }
        Function0 positionProvider = (Function0) cachedPosition;
        boolean velocityInvalid = composer.changed(density) | composer.changed(velocityThreshold);
        Object cachedVelocity = composer.rememberedValue();
        if (velocityInvalid || cachedVelocity == empty) {
            cachedVelocity = new ThresholdLambda(density, velocityThreshold, (byte) 1);
            composer.updateRememberedValue(cachedVelocity);
        }
        Function0 velocityProvider = (Function0) cachedVelocity;
        // These inputs key rememberSaveable: when they change, the state is recreated from the
        // factory instead of being kept.
        Object[] inputs = {skipPartial, confirm, Boolean.FALSE};
        SaverLambda save = new SaverLambda((byte) 23);
        RestoreLambda restore = new RestoreLambda(skipPartial, positionProvider, velocityProvider, confirm);
        // The saver pairs a save lambda with a restore lambda that rebuilds the state using the
        // same skipPartial flag, providers and confirm callback.
        PairLambda saver = new PairLambda(save, restore, (byte) 19);
        // As in the other functions, the skipPartial slot forces a rebuild when it reports changed
        // (4). If neither bit is set (xor result 6 is above 4), composer.changed decides.
        boolean flagInvalid = ((flags & 0xe ^ 6) <= 4 || !composer.changed(skipPartial)) && (flags & 6) != 4 ? false : alwaysTrue;
        boolean stateInvalid = composer.changed(positionProvider) | flagInvalid | composer.changed(velocityProvider)
                | composer.changed(confirm) | composer.changed(false);
        Object cachedFactory = composer.rememberedValue();
        if (stateInvalid || cachedFactory == empty) {
            SheetValue hidden = SheetValue.Hidden;
            boolean skip = skipPartial;
            // The factory starts the state Hidden. It is used only when nothing was restored or
            // the inputs changed.
            Function0 factory = () -> new ModalSheetState(skip, positionProvider, velocityProvider, hidden, confirm);
            composer.updateRememberedValue(factory);
            cachedFactory = factory;
        }
        Function0 stateFactory = (Function0) cachedFactory;
        return (ModalSheetState) StateHelpers.rememberSaveable(Arrays.copyOf(inputs, 3), saver, stateFactory, composer, 384);
    }
}
