/*
 * Static helpers shared by Compose UI code: color math from sRGB channels and CIELAB lightness
 * toward XYZ, padding and placement modifier builders, modifier-node traversal for coordinators,
 * owners and focus, index checks for lists, channel construction by capacity and overflow policy,
 * and composable functions for a tooltip box and a horizontal divider. Each composable opens a
 * restart group, folds each argument's change state into a dirty bitmask, runs or skips its body,
 * and then registers a restart block that calls it again with the same arguments. When its body
 * runs, TooltipBox calls TooltipContent only while the state is visible, and it always calls
 * TooltipLabel. Both children share the remembered scope and anchor-placed state that TooltipBox
 * creates. Focus and coordinator helpers go through requireCoordinator and requireOwner, which
 * throw for nodes that are not attached.
 */
package unnamed

import android.graphics.Color
import android.text.TextPaint
import android.view.DragEvent
import com.ty.nengwan.android.R
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassReference
import kotlin.math.pow

abstract class ComposeUtils2 {

    /**
     * Implementations draw through the given PaintHandle; the Long carries a packed value that is
     * passed on unchanged here.
     */
    abstract fun paintContent(loops: Float, colorFilter: Long, colorAttr: PaintHandle)

    companion object {
        // A 3x3 matrix stored row by row; callers multiply it by an XYZ column vector, so each
        // inner array is one output component.
        @JvmField
        val xyzToLmsMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        // Also stored row by row, with the same layout as xyzToLmsMatrix, so both matrices can be
        // applied with one multiply routine.
        @JvmField
        val lmsToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * 默认光源白点（D65标准光源，在 sRGB 色彩空间中，D65 的 X 值被标准化为 95.047。）
         */
        @JvmField
        val whitePointD65 = floatArrayOf(
            95.047f,
            100.000f,
            108.883f
        )

        // Rows map linear sRGB to X, Y and Z. The middle row holds the standard luminance weights,
        // so Y of pure white (1, 1, 1) sums to 1.0.
        @JvmField
        val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(
                0.41233894f, 0.35762063f, 0.18051042f
            ), floatArrayOf(
                0.2126f, 0.7152f, 0.0722f
            ), floatArrayOf(
                0.01932141f, 0.11916382f, 0.9503448f
            )
        )

        // A single shared TextConfig instance that is created once when the companion is loaded,
        // so every caller reuses the same object.
        @JvmField
        val composableSingleton = TextConfig(641200809, false, IndexedLambda(14))

        // Its only use is as an identity marker: a fresh Any() equals nothing but itself, so
        // comparisons with === cannot collide with real values.
        @JvmField
        val sentinel = Any()

        // A shared zero-length array, so stack traces can be cleared without allocating a new
        // array each time.
        @JvmField
        val noStackTrace: Array<StackTraceElement> = emptyArray()

        // Built once and shared; the 19 is passed through to SpringSpec unchanged.
        @JvmField
        val defaultInsets = SpringSpec(IndexedLambda(27), IndexedCallable(0), 19)

        // HorizontalDivider appends this rule before it adds vertical padding, so the line fits
        // along the horizontal axis only.
        @JvmField
        val horizontalFitRule = FitRule(FitAxis.Horizontal)

        @JvmField
        val bothFitRule: FitRule = FitRule(FitAxis.Both)

        // A second shared zero-length array with the same contents as noStackTrace; both are
        // empty, so either can be used.
        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = emptyArray()

        @JvmStatic
        fun isPlacedAndAttached(node: FocusTargetNode): Boolean {
            // The safe calls make the result false when the coordinator or its layout node is
            // null, so callers can pass detached nodes without a null check.
            return node.coordinator?.layoutNode?.isPlaced == true &&
                    node.coordinator?.layoutNode?.isAttached == true
        }

        // Applies the sRGB decoding curve to one 0..255 channel and scales the result to 0..100.
        // For example, 255 gives ratio 1.0, then (1.055/1.055)^2.4 = 1, then 100. Channel 10 gives
        // ratio 0.0392, which is at most 0.04045, so it takes the linear branch: 0.0392/12.92 ≈
        // 0.00304, which gives about 0.304.
        @JvmStatic
        fun argbChannelToLinear(channel: Int): Float {
            val ratio = channel / 255f
            val ratiof = if (ratio <= 0.04045f) {
                ratio / 12.92f
            } else {
                ((ratio + 0.055f) / 1.055f).pow(2.4f)
            }

            // The factor of 100 puts the result on the same scale as whitePointD65, whose Y is
            // 100.
            return ratiof * 100f
        }

        @JvmStatic
        fun withRememberedModifier(composer: Composer, s: Modifier2): Modifier2 {
            // Fast path: when every element passes the predicate, the modifier is returned
            // unchanged and no group is opened, so the composer's slot table stays untouched.
            if (s.all(IndexedPredicate(23))) {
                return s
            }
            // The group must be opened before foldIn and closed after it, so that anything the
            // fold lambda remembers is stored inside this keyed group.
            composer.start(1219399079, null, 0, null)
            val result = s.foldIn(ComposerLambda(composer, 4), ModifierCompanion.INSTANCE) as Modifier2
            composer.endGroup(false)
            return result
        }

        @JvmStatic
        fun composeWithGroup(composer: Composer, s: Modifier2): Modifier2 {
            // Wraps the remember pass in a replace group, so its slots can be swapped as a unit
            // when the modifier's shape changes between compositions.
            composer.startReplaceGroup(439770924)
            val result = withRememberedModifier(composer, s)
            composer.endGroup(false)
            return result
        }

        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextKey): ContextChain {
            // Removing the only element of a single-element chain leaves the empty context; a
            // chain without the key is returned as it is.
            return if (element.key == key) EmptyContext.INSTANCE else element
        }

        @JvmStatic
        fun OnPlacedModifier(s: Modifier2, callback: (Any?) -> Any?): Modifier2 {
            // The callback is appended after the existing elements of s, so it runs in that
            // position within the modifier chain.
            return s.then(OnPlacedElement(callback))
        }

        @JvmStatic
        fun plusContext(element: ContextElement, context: ContextChain): ContextChain {
            // Adding to an empty context needs no fold, because the result is just the element
            // itself.
            if (context === EmptyContext.INSTANCE) {
                return element
            }
            // Otherwise the fold starts from the new element and combines it with each entry of
            // the context through the indexed lambda.
            return context.fold(IndexedLambda(20), element) as ContextChain
        }

        // Collects values while allocating as little as possible. A single value is stored bare,
        // and a list is created only when a second value arrives. Trace: null + a gives a; then a
        // + b gives a new ArrayList [a, b]; then that list + c appends in place and returns the
        // same list.
        @JvmStatic
        fun appendToList(list: Any?, data: Any?): Any? {
            return if (list == null) {
                data
            } else if (list is ArrayList<*>) {
                (list as ArrayList<Any?>).add(data)
                list
            } else ArrayList<Any?>(4).also {
                it.add(list)
                it.add(data)
            }
        }

        // Treats the NodeStack as a LIFO stack. A null or empty stack yields null, which
        // findFirstFocusable uses to end its inner walk.
        @JvmStatic
        fun popLast(mNodeForAnimation: NodeStack?): ModifierNode? {
            return if (mNodeForAnimation != null && mNodeForAnimation.size != 0)
                mNodeForAnimation.removeAt(mNodeForAnimation.size - 1) as ModifierNode?
            else
                null
        }

        // Picks the coordinator to start a traversal from. The node's own coordinator is used
        // unless the node is that coordinator's tail and the kind includes self in traversal; in
        // that case the wrapped coordinator is used. The !! operators throw when the node is
        // detached or nothing is wrapped.
        @JvmStatic
        fun getCoordinatorByKind(node: DelegatableNode, kind: Int): NodeCoordinator {
            val c = (node as ModifierNode).node.coordinator!!
            if (c.tail !== node || !NodeKinds.includeSelfInTraversal(kind)) {
                return c
            }
            return c.wrapped!!
        }

        @JvmStatic
        fun requireLayoutCoordinates(node: DelegatableNode): NodeCoordinator {
            // This check comes before the lookup, so a detached node fails with a clear message
            // rather than an NPE from getCoordinatorByKind.
            if (!(node as ModifierNode).node.isAttached) {
                NodeErrors.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val lookahead = getCoordinatorByKind(node, 2)
            // The node being attached is not enough: the coordinator's tail must also be attached,
            // or the returned coordinates would not be usable.
            if (!lookahead.tail.isAttached) {
                NodeErrors.throwIllegalState("LayoutCoordinates is not attached.")
            }
            return lookahead
        }

        @JvmStatic
        fun requireCoordinator(node: DelegatableNode): NodeLayoutDelegate {
            // Throws when the node has no coordinator; otherwise it returns the coordinator's
            // layout node, which holds owner, children and measurement state.
            val currentNodeCoordinator = (node as ModifierNode).node.coordinator
                ?: throw ErrorFactory.illegalStateException(
                    "Cannot obtain node coordinator. Is the Modifier.Node attached?"
                )
            return currentNodeCoordinator.layoutNode
        }

        @JvmStatic
        fun requireOwner(node: DelegatableNode): Owner {
            // The owner is read from the layout node, so this also throws the coordinator error
            // first when the node is detached.
            val owner = requireCoordinator(node).owner
                ?: throw ErrorFactory.illegalStateException("This node does not have an owner.")
            return owner
        }

        @JvmStatic
        suspend fun runSuspending(valueProvider: () -> Any?, callback: ScopeBlock) {
            try {
                // AbortException is caught and ignored, so an aborted block returns normally; any
                // other exception still reaches the caller.
                ComposeHelpers.runInScope(SuspendBlock(valueProvider, callback, null, 2))
            } catch (e: AbortException) {
                // an aborted block finishes normally
            }
        }

        @JvmStatic
        fun setPaintAlpha(paint: TextPaint, alpha: Float) {
            // A NaN alpha leaves the paint's current alpha unchanged, because clamping NaN has no
            // meaningful result.
            if (alpha.isNaN()) return
            // Clamps alpha to 0..1 before scaling. For example, 0.5 becomes Math.round(127.5) =
            // 128, 1.7 becomes 255 and -0.2 becomes 0.
            val f = if (alpha <= 0f) {
                0f
            } else if (alpha >= 1f) {
                1f
            } else {
                alpha
            }
            paint.alpha = Math.round(f * 255f)
        }

        @JvmStatic
        fun padAll(s: Modifier2, value: Float): Modifier2 {
            // The same value goes into all four slots of PaddingModifier.
            return s.then(PaddingModifier(value, value, value, value))
        }

        @JvmStatic
        fun padSymmetric(s: Modifier2, x: Float, y: Float): Modifier2 {
            // x fills the first and third slots and y fills the second and fourth.
            return s.then(PaddingModifier(x, y, x, y))
        }

        @JvmStatic
        fun tooltipPadding(leading: Float): Modifier2 {
            // The two leading slots are fixed at 40 and 24, leading fills the third, and NaN is
            // passed for the fourth.
            return PaddingModifier(40f, 24f, leading, Float.NaN)
        }

        @JvmStatic
        fun toSafeString(element: Continuation<*>): String {

            // Elements of type NamedElement are trusted to format themselves, so they skip the
            // identity suffix.
            if (element is NamedElement) {
                return element.toString()
            }
            // runCatching catches any Throwable thrown by toString(), so a broken toString cannot
            // break formatting of the continuation.
            val result = runCatching {
                StringBuilder()
                    .append(element.toString())
                    .append('@')
                    .append(identityHexString(element))
                    .toString()
            }

            val exception = result.exceptionOrNull()
            if (exception != null) {
                // Fallback: the class name and the identity hash together still identify the
                // object when its own toString fails.
                val sb = StringBuilder()
                    .append(element.javaClass.name)
                    .append('@')
                    .append(identityHexString(element))
                return sb.toString()
            }

            // This point is reached only on success, so getOrNull is non-null here and the cast
            // holds.
            return result.getOrNull() as String
        }

        @JvmStatic
        fun colorSpaceName(id: Long): String {
            // Each comparison is exact Long equality through modelEquals; any id that is not
            // listed maps to "Unknown" and does not throw.
            return when {
                modelEquals(id, 12884901888L) -> "Rgb"
                modelEquals(id, 12884901889L) -> "Xyz"
                modelEquals(id, 12884901890L) -> "Lab"
                modelEquals(id, 17179869187L) -> "Cmyk"
                else -> "Unknown"
            }
        }

        @JvmStatic
        fun horizontalPadding(horizontal: Float): Modifier2 {
            // The horizontal value fills the first and third slots, the other two are 0, and the
            // 10 is passed through to PaddingModifier.
            return PaddingModifier(horizontal, 0f, horizontal, 0f, 10)
        }

        @JvmStatic
        fun paddingTop(s: Modifier2, top: Float): Modifier2 {
            // The value passed as top goes into the third slot, NaN into the first, and zeros into
            // the second and fourth.
            return s.then(PaddingModifier(Float.NaN, 0f, top, 0f, 10))
        }

        @JvmStatic
        fun lThresholdPercent(): Float {
            // Cubes the fixed ratio and scales it by 100: 0.5689655^3 ≈ 0.18419, which gives about
            // 18.42.
            return 0.5689655172413793.pow(3.0).toFloat() * 100f
        }

        @JvmStatic
        fun TooltipBox(
            positionProvider: TooltipScope,
            tooltip: TextConfig,
            state: TooltipState,
            content: TextConfig,
            composer: Composer,
            changed: Int
        ) {
            // Each argument has a 3-bit slot in changed and dirty. When the caller left a slot at
            // zero, the argument is compared here: the higher bit of the slot marks it as changed
            // and the lower bit marks it as the same.
            composer.startRestartGroup(-1221877520)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(tooltip)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 selects identity comparison instead of equality for state.
                val stateChanged = if ((changed and 0x200) == 0) composer.changed(state) else composer.changedInstance(state)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            // The modifier is always the empty companion, so its slot is normally filled with the
            // "same" bit.
            val modifier = ModifierCompanion.INSTANCE
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(false)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(true)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(false)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }
            // The mask keeps bit 0 and the low bit of every slot. It equals 38347922 (0x2492492)
            // only when every slot reads "same" and bit 0 is clear. Only in that case does the
            // second argument become false, which lets the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                // The first remembered slot holds a composition coroutine scope. It is created
                // once, on the first composition when the slot is EMPTY, and reused after that.
                var scopeValue = composer.rememberedValue()
                val empty = ComposerState.EMPTY
                if (scopeValue === empty) {
                    scopeValue = Effects.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val anchorHolder = scopeValue as TooltipAnchorHolder
                // The second slot holds the anchor-placed flag. It starts false and is shared with
                // TooltipContent and TooltipLabel.
                var placedValue = composer.rememberedValue()
                if (placedValue === empty) {
                    placedValue = States.mutableStateOf(false)
                    composer.updateRememberedValue(placedValue)
                }
                val isAnchorPlaced = placedValue as MutableState
                // Sets up a box node. A new node is created only while the composer is inserting;
                // on recomposition the existing node is reused.
                val measurePolicy = Boxes.boxMeasurePolicy(NodeKeys.topStart, false)
                val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = composeWithGroup(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeLayoutDelegate.factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeKeys.setMeasurePolicy, composer, measurePolicy)
                NodeUpdates.set(NodeKeys.setLocalMap, composer, localMap)
                val setHash = NodeKeys.setKeyHash
                // The key hash is written to the node only when it differs from the remembered
                // one, which avoids a redundant update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.applyUpdate(setHash, compositeKeyHash)
                }
                NodeUpdates.set(NodeKeys.setModifier, composer, materialized)
                // Both branches open a replace group with a different key. The group structure
                // therefore stays consistent when visibility flips, and the content's slots are
                // discarded when it hides.
                if (state.isVisible) {
                    composer.startReplaceGroup(-1891243071)
                    TooltipContent(
                        positionProvider,
                        state,
                        anchorHolder,
                        false,
                        isAnchorPlaced,
                        tooltip,
                        composer,
                        (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                                ((dirty shl 15) and 0x380000)
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1890863476)
                    composer.endGroup(false)
                }

                // TooltipLabel is called on every executed composition, whether the tooltip is
                // visible or not.
                TooltipLabel(
                    state,
                    isAnchorPlaced,
                    content,
                    composer,
                    ((dirty shr 18) and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x1c00) or
                            (0xe000 and (dirty shl 3)) or ((dirty shr 9) and 0x70000)
                )
                // Closes the node opened by startReusableNode; it must come after both children so
                // that they become the node's content.
                composer.endGroup(true)
                // The effect lambda is rebuilt when state changed, checked by equality or by
                // identity depending on bit 0x200. A fresh slot also rebuilds it.
                val stateInvalid = (dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(state)
                var effect = composer.rememberedValue()
                if (stateInvalid || effect === empty) {
                    effect = StateLambda(state, 9)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on state, so the disposable effect restarts whenever a different state
                // instance is passed.
                Effects.disposableEffect(state, effect as (Any?) -> Any?, composer)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in this scope can trigger
            // recomposition. In that case no restart block is set.
            composer.endRestartGroup()?.block = TooltipBoxRestart(positionProvider, tooltip, state, content, changed)
        }

        @JvmStatic
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: BufferOverflow): BufferedChannel? {
            val suspend = BufferOverflow.SUSPEND
            var overflow = onBufferOverflow
            // Mask bit 2 forces SUSPEND regardless of the requested policy.
            if ((mask and 2) != 0) {
                overflow = suspend
            }
            return when (capacity) {
                -2 -> if (overflow == suspend) {
                    BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY)
                } else {
                    ConflatedChannel(1, overflow)
                }
                -1 -> if (overflow == suspend) {
                    ConflatedChannel(1, BufferOverflow.DROP_OLDEST)
                } else {
                    // The null after this line is reached only if the helper returns without
                    // throwing.
                    Assertions.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    null
                }
                0 -> if (overflow == suspend) BufferedChannel(0) else ConflatedChannel(1, overflow)
                Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE)
                else -> if (overflow == suspend) BufferedChannel(capacity) else ConflatedChannel(capacity, overflow)
            }
        }

        /**
         * Packs the float into the upper 32 bits and the two flags into the lowest bits.
         */
        @JvmStatic
        fun packFloatFlags(value: Float, first: Boolean, second: Boolean): Long {
            // For example, value 1f (raw bits 0x3F800000) with first=true and second=false packs
            // to 0x3F80000000000001.
            return (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or
                    (value.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        fun HorizontalDivider(modifier: Modifier2?, thickness: Float, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(75144485)
            // The modifier slot is always marked as determined (6), and only color is compared.
            val dirty = changed or 6 or (if (composer.changed(color)) 256 else 128)
            var currentModifier = modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When the caller asks to skip defaults and they are still valid, the defaults
                // block is skipped; otherwise the modifier is reset to the empty companion.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    currentModifier = ModifierCompanion.INSTANCE
                }
                composer.endDefaults()
                // Fits the divider horizontally, then adds vertical padding equal to its
                // thickness.
                val sized = paddingVertical(currentModifier!!.then(horizontalFitRule), thickness)
                // The remembered drawer is rebuilt when thickness changes, when color changes, or
                // when the color slot already reads "changed" (0x100).
                val invalid = composer.changed(thickness) ||
                        (((dirty and 0x380) xor 0x180) > 256 && composer.changed(color)) ||
                        (dirty and 0x180) == 256
                var drawer = composer.rememberedValue()
                if (invalid || drawer === ComposerState.EMPTY) {
                    drawer = LineDrawer(thickness, color)
                    composer.updateRememberedValue(drawer)
                }
                // The 0 means no argument slots are marked for the canvas, so it compares its
                // inputs itself.
                Canvases.canvas(sized, drawer as (Any?) -> Any?, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = DividerRestart(currentModifier, thickness, color, changed)
        }

        @JvmStatic
        fun TooltipContent(
            windowBounds: TooltipScope,
            tooltip: TooltipState,
            state: TooltipAnchorHolder,
            index: Boolean,
            anchorBounds: MutableState,
            content: TextConfig,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1413720282)
            // Uses the same 3-bit slot scheme as TooltipBox. Here 0x40 chooses identity comparison
            // for the tooltip state.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(windowBounds)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                val tooltipChanged = if ((changed and 0x40) == 0) composer.changed(tooltip) else composer.changedInstance(tooltip)
                dirty = dirty or (if (tooltipChanged) 32 else 16)
            }
            // The null argument is compared by identity, so its slot normally resolves to "same".
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(state)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(index)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(anchorBounds)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            // Skipping is possible only when all of the first seven slots read "same" and bit 0 is
            // clear (599186 = 0x92492).
            if (composer.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val description = States.stringResource(R.string.tooltip_description, composer)
                // The onDismiss lambda captures tooltip, state and anchorBounds. It is rebuilt if
                // any of them changed, so a stale dismissal cannot act on old values.
                val nullChanged = (dirty and 0x380) == 256
                val invalid = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(tooltip)) or
                        nullChanged or composer.changedInstance(state) or ((dirty and 0x70000) == 131072)
                var onDismiss = composer.rememberedValue()
                if (invalid || onDismiss === ComposerState.EMPTY) {
                    onDismiss = DismissLambda(tooltip, state, anchorBounds, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                Popups.popup(
                    windowBounds,
                    onDismiss as () -> Any?,
                    PopupProperties(index, SecurePolicy.Inherit),
                    Effects.rememberComposableLambda(-1287705660, TooltipContentLambda(description, content, 0), composer),
                    composer,
                    (dirty and 0xe) or 0xc00
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block =
                TooltipContentRestart(windowBounds, tooltip, state, index, anchorBounds, content, changed)
        }

        @JvmStatic
        fun TooltipLabel(
            layoutDirection: TooltipState,
            isAnchorPlaced: MutableState,
            tooltip: TextConfig,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1873232064)
            // The first slot compares the literal true rather than an argument, so it is normally
            // marked as the same.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(true)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                val stateChanged = if ((changed and 0x40) == 0) {
                    composer.changed(layoutDirection)
                } else {
                    composer.changedInstance(layoutDirection)
                }
                dirty = dirty or (if (stateChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(isAnchorPlaced)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(false)) 2048 else 1024)
            }
            val modifier = ModifierCompanion.INSTANCE
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(tooltip)) 131072 else 65536)
            }
            // Skipping is possible only when the six slots read "same" and bit 0 is clear (74898 =
            // 0x12492).
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
                var scopeValue = composer.rememberedValue()
                if (scopeValue === ComposerState.EMPTY) {
                    scopeValue = Effects.createCompositionCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val anchorHolder = scopeValue as TooltipAnchorHolder
                val label = States.stringResource(R.string.tooltip_label, composer)
                // Two pointer input modifiers are stacked, both keyed on the state, each with its
                // own callback. A change of state restarts both handlers.
                val withInput = PointerInputs.pointerInput(
                    PointerInputs.pointerInput(modifier, layoutDirection, StateCallback(layoutDirection, 0)),
                    layoutDirection,
                    StateCallback(layoutDirection, 1)
                )
                val semantics = LabelSemanticsLambda(label, anchorHolder, layoutDirection, 2)
                val withSemantics = withInput.then(LambdaElement(semantics))
                // Applies semantics, a callback element and a placement callback in that order.
                // The placement callback receives isAnchorPlaced, which it shares with
                // TooltipContent.
                val anchorCallback = ScopeStateLambda(anchorHolder, layoutDirection, 4)
                val decorated = LayoutHelpers.withCallback(
                    withSemantics.then(CallbackElement(anchorCallback)),
                    AnchorPlacedLambda(layoutDirection, isAnchorPlaced, 2)
                )
                val measurePolicy = Boxes.boxMeasurePolicy(NodeKeys.topStart, false)
                val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = composeWithGroup(composer, decorated)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeLayoutDelegate.factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeKeys.setMeasurePolicy, composer, measurePolicy)
                NodeUpdates.set(NodeKeys.setLocalMap, composer, localMap)
                val setHash = NodeKeys.setKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.applyUpdate(setHash, compositeKeyHash)
                }
                NodeUpdates.set(NodeKeys.setModifier, composer, materialized)
                // The shift moves the content argument's slot (bits 16 and 17) down to bits 1 and
                // 2, where the invoked lambda expects its first slot.
                tooltip.invoke(composer, (dirty shr 15) and 0xe)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = TooltipAnchorRestart(layoutDirection, isAnchorPlaced, tooltip, changed)
        }

        @JvmStatic
        fun composeWithGroupLabel(dc: NodeStack, r: ModifierNode) {
            val n = requireCoordinator(r).zSortedChildren
            var index = n.size - 1
            val content = n.content
            // The loop runs only when the reported size fits the backing array, so it never reads
            // past the content.
            if (index < content.size) {
                while (index >= 0) {
                    dc.add((content[index] as NodeLayoutDelegate).nodes.head)
                    index--
                }
            }
        }

        @JvmStatic
        fun addProgressAction(accessibilityNode: AccessibilityNode, semanticsNode: SemanticsNode) {
            // Disabled nodes get no progress action, even when they define SetProgress.
            if (CommonChecks.isEnabled(semanticsNode)) {
                val info =
                    semanticsNode.config.props.get(SemanticsActions.SetProgress) as ProgressInfo?

                info?.let {
                    // Uses the platform's set-progress action id and the label taken from the
                    // semantics entry.
                    val progressAction =
                        ProgressAction(null, android.R.id.accessibilityActionSetProgress, info.label, null)
                    accessibilityNode.addAction(progressAction)
                }
            }
        }

        @JvmStatic
        inline fun addSuppressedSafely(e: Throwable, other: Throwable) {
            // Adding a throwable as its own suppressed exception throws IllegalArgumentException,
            // so that case is skipped.
            if (e !== other) {
                val major = PlatformVersion.major
                //@formatter:off
                if (major == null || major >= 19) {
                    e.addSuppressed(other)
                } else {
                    SuppressedReflection.addSuppressedMethod?.invoke(e, other)
                }
                //@formatter:on
            }
        }

        @JvmStatic
        fun findTypedNode(r: ModifierNode): DelegatingNode? {
            // Only nodes whose kind set has bit 2 are searched.
            if ((r.kindSet and 2) != 0) {
                if (r is DelegatingNode) return r
                if (r is DelegatingLayoutNode) {
                    var t = r.delegate
                    // Walks the delegate chain. A DelegatingLayoutNode carrying bit 2 is searched
                    // inside through its delegate, and any other node moves on to its child. The
                    // walk ends with null when the chain runs out.
                    while (t != null) {
                        when {
                            t is DelegatingNode -> return t
                            t is DelegatingLayoutNode && (t.kindSet and 2) != 0 -> t = t.delegate
                            else -> t = t.child
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size - 1, so an index equal to size is rejected here.
            if (index < 0 || index >= size) {
                Assertions.throwIndexOutOfBounds(ErrorFactory.concat("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkIndexInclusive(index: Int, size: Int) {
            // Allows index == size, which is the valid position for inserting at the end.
            if (index < 0 || index > size) {
                Assertions.throwIndexOutOfBounds(ErrorFactory.concat("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkRange(startIndex: Int, endIndex: Int, listSize: Int) {
            // Bounds are checked before order. For example, (-1, 0, 5) throws
            // IndexOutOfBoundsException, while (3, 2, 5) passes this check and then fails the
            // order check with IllegalArgumentException.
            if (startIndex < 0 || endIndex > listSize) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $listSize")
            }
            if (startIndex > endIndex) {
                Assertions.throwIllegalArgument(ErrorFactory.concat("fromIndex: ", startIndex, " > toIndex: ", endIndex))
            }
        }

        @JvmStatic
        fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
            // Applies the same rules in the same order as checkRange. An empty range such as (2,
            // 2, 5) passes both checks.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                Assertions.throwIllegalArgument(ErrorFactory.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        @JvmStatic
        fun modelEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        @JvmStatic
        fun findFocusedNode(node: FocusTargetNode): FocusTargetNode? {
            // Reads the active target from the owner's focus manager. requireOwner throws when the
            // node has no owner.
            val targetNode = (requireOwner(node).focusOwner as FocusManager).activeFocusTargetNode
            // A target that is no longer attached counts as no focus.
            if (targetNode != null && targetNode.isAttached) {
                return targetNode
            }
            return null
        }

        @JvmStatic
        fun findFocusedNodeRect(node: FocusTargetNode): FocusRect {
            if (node.isAttached) {
                val coordinator = node.coordinator
                if (coordinator != null) {
                    // Bounds are measured against the root coordinates. If the node is detached,
                    // has no coordinator, or the root is detached, FocusRect.ZERO is returned
                    // instead.
                    val root = LayoutHelpers.findRootCoordinates(coordinator).takeIf { it.isAttached }
                    if (root != null) {
                        return node.boundsIn(root)
                    }
                }
            }
            return FocusRect.ZERO
        }

        @JvmStatic
        fun getElement(element: ContextElement, key: ContextKey): ContextElement? {
            // Returns the element only when its key matches; otherwise it returns null.
            if (element.key == key) {
                return element
            }
            return null
        }

        /**
         * Searches the children of [node] for the first attached focus target that is active,
         * an active parent or captured.
         */
        @JvmStatic
        fun findFirstFocusable(node: FocusTargetNode): FocusTargetNode? {
            val attached = node.node.isAttached
            if (attached) {
                if (!attached) {
                    NodeErrors.throwIllegalState("visitChildren called on an unattached node")
                }
                // The search is depth first with an explicit stack of branch heads, so deep
                // hierarchies do not add recursion depth.
                val branches = NodeStack(arrayOfNulls<ModifierNode>(16))
                val self = node.node
                val child = self.child
                // A node with no child in its own chain continues into its layout children.
                if (child == null) {
                    composeWithGroupLabel(branches, self)
                } else {
                    branches.add(child)
                }
                while (true) {
                    val size = branches.size
                    if (size == 0) {
                        return null
                    }
                    var current: ModifierNode? = branches.removeAt(size - 1) as ModifierNode
                    // Branches whose aggregate child kinds lack bit 0x400 contain no match, so
                    // only their layout children are pushed.
                    if ((current!!.aggregateChildKindSet and 0x400) == 0) {
                        composeWithGroupLabel(branches, current)
                        continue
                    }
                    // Walks along the chain until it reaches the first node with bit 0x400. The
                    // search of this branch ends there, and nodes below it are not pushed.
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var pending: NodeStack? = null
                            while (current != null) {
                                if (current is FocusTargetNode) {
                                    if (current.node.isAttached) {
                                        val ordinal = current.focusState.ordinal
                                        // Ordinals 0 to 2 return at once. Ordinal 3 is skipped,
                                        // and any other value reaches throwNoWhenBranchMatched. A
                                        // target that is not attached is also skipped.
                                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                            return current
                                        }
                                        if (ordinal != 3) {
                                            Assertions.throwNoWhenBranchMatched()
                                            return null
                                        }
                                    }
                                } else if ((current.kindSet and 0x400) != 0 && current is DelegatingLayoutNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    // Counts the delegates that carry bit 0x400. The first one
                                    // becomes current; once a second appears, current and each
                                    // later match go onto pending and are popped in reverse order.
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, the loop examines it
                                    // directly without using pending.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Moves to the next deferred delegate; null ends this branch.
                                current = popLast(pending)
                            }
                            break
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun identityHexString(o: Any?): String {
            // The identity hash ignores any overridden hashCode, so two equal objects still get
            // different strings.
            return Integer.toHexString(System.identityHashCode(o))
        }

        @JvmStatic
        fun toWrapperClass(le: ClassReference): Class<*> {
            val primitiveType = le.jClass
            // Primitive classes are swapped for their boxed Java types; a class that is already
            // non-primitive is returned unchanged.
            if (primitiveType.isPrimitive) {
                when (primitiveType.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.javaObjectType
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                }
            }
            return primitiveType
        }

        @JvmStatic
        fun getDragPosition(l: DragPosition): Long {
            val result = l.dragEvent as DragEvent
            val x = result.x
            val y = result.y
            // The mask keeps sign extension of a negative y from overwriting x in the upper half.
            // For example, x = 1f and y = -1f pack to 0x3F800000BF800000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun paddingVertical(s: Modifier2, value: Float): Modifier2 {
            // The value fills the second and fourth slots, the other two are 0, and the 5 is
            // passed through to PaddingModifier.
            return s.then(PaddingModifier(0f, value, 0f, value, 5))
        }

        @JvmStatic
        fun labToArgb(l: Float): Int {
            // Lightness below 1 clamps to black and above 99 to white, so the inverse transform
            // runs only for 1..99.
            if (l < 1f) return Color.BLACK
            if (l > 99f) return Color.WHITE
            val fy = (l + 16f) / 116f
            // With fx and fz equal to fy, a and b are effectively zero, so the result is the
            // neutral gray for this lightness.
            val fx = fy
            val fz = fy
            val EPSILON = 0.008856452f
            val KAPPA = 903.2963f
            // For example, l = 50 gives fy = 66/116 ≈ 0.569. Its cube, 0.1842, is above EPSILON,
            // so x, y and z are all 0.1842, which gives XYZ ≈ (17.51, 18.42, 20.06).
            val y = if (l > 8f) {
                fy * fy * fy
            } else {
                // Low lightness uses the linear branch. For l = 5, y = 5/903.3 ≈ 0.00554. fx =
                // 21/116 gives a cube of 0.00593, which is below EPSILON, so x = (21 - 16)/903.3,
                // the same 0.00554.
                l / KAPPA
            }
            val x = if (fx * fx * fx > EPSILON) {
                fx * fx * fx
            } else {
                (116f * fx - 16f) / KAPPA
            }
            val z = if (fz * fz * fz > EPSILON) {
                fz * fz * fz
            } else {
                (116f * fz - 16f) / KAPPA
            }
            val whitePoint = whitePointD65
            // Scaling by the D65 white point puts XYZ on the 0..100 scale used by
            // argbChannelToLinear.
            return ColorSpaces.argbFromXyz(
                x * whitePoint[0],
                y * whitePoint[1],
                z * whitePoint[2]
            )
        }

        @JvmStatic
        fun invalidateDelegate(e: DelegatingNode) {
            // Goes through requireCoordinator, so a detached node throws instead of being silently
            // ignored.
            val n = requireCoordinator(e)
            n.invalidateMeasurements()
        }
    }
}
