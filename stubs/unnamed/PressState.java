// Stand-in for Compose's MutableInteractionSource: whether the clickable it is given is pressed.
package unnamed;

public class PressState {
    public final MutableState pressed = States.mutableStateOf(false);
}
