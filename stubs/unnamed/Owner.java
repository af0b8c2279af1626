// Stand-in for Compose's Owner: what a host gives its nodes (here the focus owner).
package unnamed;

public class Owner {
    public Object focusOwner = new FocusManager();
}
