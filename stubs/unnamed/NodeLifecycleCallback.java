// Stand-in for Compose's ComposeNodeLifecycleCallback: a node told of its group's deactivation.
package unnamed;

public interface NodeLifecycleCallback {
}
