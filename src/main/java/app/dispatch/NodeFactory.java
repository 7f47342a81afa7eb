package app.dispatch;

import app.events.EventBus;
import app.node.DelegateNode;

public interface NodeFactory {
    /**
     * Called with the EventBus that the new DelegateNode is created from.
     */
    public DelegateNode createNode(EventBus eventBus);

    @Override
    public int hashCode();
}
