package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics blocks: kind 3 (a card) and kind 4 (the settings button) set the content description. */
public final class ClickCallback implements Function1 {
    private final String description;
    private final byte kind;

    public ClickCallback(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsScope) receiver).contentDescription = description;
        return kotlin.Unit.INSTANCE;
    }
}
