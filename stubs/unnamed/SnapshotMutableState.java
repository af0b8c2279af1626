// Stand-in for the Compose runtime's snapshot state (what mutableStateOf returns): writing a changed value
// schedules a recomposition of each composition that read it.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class SnapshotMutableState implements MutableState {
    private Object value;
    private final ArrayList<Composer> readers = new ArrayList<>();

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.composing;
        if (composer != null) {
            composer.noteRead();
            if (!readers.contains(composer)) {
                readers.add(composer);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (Composer reader : readers) {
                reader.invalidate();
            }
        }
    }
}
