package app.dispatch;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface NodeFactory {
    /**
     * Called with the InteractionSource that the new DelegatableNode is created from.
     */
    public DelegatableNode createNode(InteractionSource eventBus);

    @Override
    public int hashCode();
}
