package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final byte k;
    public final MutableState s;

    public StateSetter(MutableState s, byte k) {
        this.k = k;
        this.s = s;
    }

    @Override
    public final Object invoke(Object value) {
        // k 0 stores a GameEntry and any other k stores a LoadState. A value of the other type throws
        // ClassCastException.
        switch (k) {
            case 0:
                s.setValue((GameEntry) value);
                return Unit.INSTANCE;
            default:
                s.setValue((LoadState) value);
                return Unit.INSTANCE;
        }
    }
}
