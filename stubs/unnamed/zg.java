// Stand-in for Compose's ComposeNodeLifecycleCallback under its shrunk name: a node told of its group's deactivation.
package unnamed;

public interface zg {
}
