// Stand-in for Compose's collectIsPressedAsState.
package unnamed;

public final class InteractionStates {
    private InteractionStates() {
    }

    public static ValueState collectIsPressed(PressState press, Composer composer) {
        // Composer unused, where Compose remembers and collects a state.
        return press.pressed;
    }
}
