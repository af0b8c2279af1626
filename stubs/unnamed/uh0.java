// Stand-in for the Compose runtime's snapshot state (what mutableStateOf returns).
package unnamed;

public class uh0 implements MutableState {
    private Object value;

    public uh0(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
