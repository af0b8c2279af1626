package unnamed;

import kotlin.jvm.functions.Function1;

/** graphicsLayer block of kind 22: the card's scale from the animated state. */
public final class ScaleBlock implements Function1 {
    private final ValueState scale;
    private final byte kind;

    public ScaleBlock(ValueState scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = (Float) scale.getValue();
        ((LayerScope) layer).scaleX = value;
        ((LayerScope) layer).scaleY = value;
        return kotlin.Unit.INSTANCE;
    }
}
