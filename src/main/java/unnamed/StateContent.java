package unnamed;

import kotlin.jvm.functions.Function0;

/** The settings sheet's show flag: kind 2 opens it (header button), kind 3 closes it. */
public final class StateContent implements Function0 {
    private final MutableState showSettings;
    private final byte kind;

    public StateContent(MutableState showSettings, byte kind) {
        this.showSettings = showSettings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showSettings.setValue(kind == 2);
        return kotlin.Unit.INSTANCE;
    }
}
