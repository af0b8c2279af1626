// Stand-in for androidx.customview's PoolingContainerListener: told when its view is released from a pool.
package unnamed;

public interface ContainerListener {
    void onRelease();
}
