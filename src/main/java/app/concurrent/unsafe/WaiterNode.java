package app.concurrent.unsafe;

/**
 * A waiter list node. The no-argument constructor records the creating thread.
 */
public final class WaiterNode {
    /**
     * MARKER holds no thread and no next node.
     */
    public static final WaiterNode MARKER = new WaiterNode(0);
    // Field names "a" and "b" are looked up by reflection in UnsafeAccess.
    public volatile WaiterNode b;
    public volatile Thread a;

    public WaiterNode() {
        AsyncState.UNSAFE_ACCESS.c0(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int marker) {
    }
}
