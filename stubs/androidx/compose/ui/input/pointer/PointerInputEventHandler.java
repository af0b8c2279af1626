// Stand-in for Compose's PointerInputEventHandler: the host calls it with the gesture it saw (TAP, LONG_PRESS, HOVER).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    int TAP = 0;
    int LONG_PRESS = 1;
    int HOVER = 2;

    Object invoke(Object gesture, Object continuation);
}
