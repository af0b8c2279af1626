// Stand-in for the Compose runtime's snapshot state (what mutableStateOf returns): writing a changed value
// schedules a recomposition of every live composition on the main looper.
package unnamed;

import java.util.Objects;

public class uh0 implements MutableState {
    private Object value;

    public uh0(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer.noteRead();
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.invalidateAll();
        }
    }
}
