/*
 * Composes the about panel as sheet content, unless shouldExecute says to skip, with a close
 * action that sets the show flag to false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Kind 1: the settings sheet's content, the about panel, whose close action hides the sheet. */
public final class ToggleContent implements Function3 {
    private final MutableState showSettings;
    private final byte kind;

    public ToggleContent(MutableState showSettings, byte kind) {
        this.showSettings = showSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 17) != 16)) {
            Object close = c.rememberedValue();
            // The close action is built only while the remembered slot is empty and has no keys,
            // so it keeps the showSettings it was first given.
            if (close == ComposerState.EMPTY) {
                close = new StateContent(showSettings, (byte) 3);
                c.updateRememberedValue(close);
            }
            ComposeScreens.aboutScreen((Function0) close, c, 6);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
