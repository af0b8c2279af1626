// Stand-in for Material 3's SheetState: the sheet's value and offset over its anchors. show, hide, expand and settle
// move it at once, since animations reach their target at once here.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ModalSheetState implements ToggleState {
    public final boolean skipPartiallyExpanded;
    public final DraggableState draggableState;
    private final Function0 velocityThreshold;

    public ModalSheetState(boolean skipPartiallyExpanded, Function0 positionalThreshold,
            Function0 velocityThreshold, SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.velocityThreshold = velocityThreshold;
        draggableState = new DraggableState(initialValue, confirmValueChange);
    }

    public SheetValue getCurrentValue() {
        return (SheetValue) draggableState.currentValue.getValue();
    }

    public SheetValue getTargetValue() {
        Object target = draggableState.animationTarget.getValue();
        return target != null ? (SheetValue) target : getCurrentValue();
    }

    public boolean isVisible() {
        return getCurrentValue() != SheetValue.Hidden;
    }

    /** A shown sheet is what a close action (ContinuationTask kind 1) hides. */
    @Override
    public boolean isPending() {
        return isVisible();
    }

    public boolean hasPartiallyExpandedState() {
        return draggableState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded);
    }

    public void show() {
        draggableState.snapTo(hasPartiallyExpandedState() ? SheetValue.PartiallyExpanded : SheetValue.Expanded);
    }

    @Override
    public void hide() {
        draggableState.snapTo(SheetValue.Hidden);
    }

    public void expand() {
        draggableState.snapTo(SheetValue.Expanded);
    }

    public void partialExpand() {
        draggableState.snapTo(SheetValue.PartiallyExpanded);
    }

    /** Goes to the anchor nearest the offset; a fling at the velocity threshold or faster goes to the nearest one
     * in its direction. */
    public void settle(float velocity) {
        float offset = draggableState.offset.getFloatValue();
        boolean fling = Math.abs(velocity) >= (Float) velocityThreshold.invoke();
        SheetValue target = getCurrentValue();
        float nearest = Float.MAX_VALUE;
        for (Map.Entry<SheetValue, Float> anchor : draggableState.getAnchors().positions.entrySet()) {
            float distance = anchor.getValue() - offset;
            if ((!fling || distance * velocity > 0) && Math.abs(distance) < nearest) {
                nearest = Math.abs(distance);
                target = anchor.getKey();
            }
        }
        draggableState.snapTo(target);
    }
}

// Stand-in for Material 3's SheetValue.
enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}

// Stand-in for Compose's DraggableAnchors: each value's offset in px.
final class AnchorMap {
    final Map<SheetValue, Float> positions;

    AnchorMap(Map<SheetValue, Float> positions) {
        this.positions = positions;
    }
}

// Stand-in for Compose's mutableFloatStateOf.
final class FloatState extends SnapshotMutableState {
    FloatState(float value) {
        super(value);
    }

    float getFloatValue() {
        return (Float) getValue();
    }
}

// Stand-in for Compose's AnchoredDraggableState: the current value, its anchors and the offset, all states that
// recompose their readers. Nothing animates, so animationTarget stays null.
final class DraggableState {
    final MutableState currentValue;
    final MutableState animationTarget = new SnapshotMutableState(null);
    final FloatState offset = new FloatState(Float.NaN);
    final Function1 confirmValueChange;
    final PairLambda dragHandler = new PairLambda(this, null, (byte) 0);
    private final MutableState anchors = new SnapshotMutableState(new AnchorMap(new HashMap<>()));

    DraggableState(SheetValue initialValue, Function1 confirmValueChange) {
        currentValue = new SnapshotMutableState(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    AnchorMap getAnchors() {
        return (AnchorMap) anchors.getValue();
    }

    /** New anchors take the place of the old ones and the state moves to target on them. */
    void updateAnchors(AnchorMap newAnchors, SheetValue target) {
        if (!newAnchors.positions.equals(getAnchors().positions)) {
            anchors.setValue(newAnchors);
            snapTo(target);
        }
    }

    void snapTo(SheetValue target) {
        Float position = getAnchors().positions.get(target);
        if (position != null) {
            offset.setValue(position);
        }
        currentValue.setValue(target);
    }
}
