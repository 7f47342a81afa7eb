/*
 * Modifier node that records when its layout is placed and maps an area from a callback into its
 * own coordinate space. resolveLayer gives a result only after the node is attached and onAttached
 * has set the placed flag; runAnimation runs a scoped suspending worker built from the same
 * coordinator and callback.
 */
package compose;

import app.dispatch7.DispatchLambda;

import coroutineimpl.ContinuationBase;

import coroutines.CoroutineBuilders;

import geometry.AnchorArea;

import interaction.FlowEmitter;

import kotlin.Unit;

import ui.layout.LayoutCoordinates2;

import modifier.ModifierNode;

import node.NodeCoordinator;
import node.SnapshotReader;
import node.ViewportResponder;

import placement.PlacementListener;

import suspension.SuspendState;

import adapter.list.SuspendWorker;

public final class FocusableNode extends ModifierNode implements PlacementListener, ViewportResponder {

    public FlowEmitter state;
    public boolean attached;

    /**
     * Returns null if this node is not attached or not placed, if the given coordinator's node is
     * detached, or if the callback returns no area. Otherwise the area is shifted by the top-left
     * of the coordinator's bounds measured in this node's coordinates.
     */
    public static final AnchorArea resolveLayer(FocusableNode focusableNode, NodeCoordinator coordinator, DispatchLambda dispatchLambda) {
        if (focusableNode.isAttached && focusableNode.attached) {
            NodeCoordinator ownCoordinator = SnapshotReader.requireCoordinator(focusableNode);
            if (!coordinator.getNode().isAttached) {
                coordinator = null;
            }
            if (coordinator != null) {
                AnchorArea area = (AnchorArea) dispatchLambda.invoke();
                if (area != null) {
                    return area.translate(ownCoordinator.localBoundsOf(coordinator, false).getTopLeft());
                }
            }
        }
        return null;
    }

    @Override
    public final Object runAnimation(NodeCoordinator coordinator, DispatchLambda dispatchLambda, ContinuationBase continuation) {
        androidx.lifecycle.compose.a_2 switchedTask = new androidx.lifecycle.compose.a_2(this, coordinator, dispatchLambda, 14);
        Object result = CoroutineBuilders.runScoped(new SuspendWorker(3, this, coordinator, dispatchLambda, switchedTask, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result completes as
        // Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void onAttached(LayoutCoordinates2 layoutCoordinates2) {
        this.attached = true;
    }

    @Override
    public final boolean onModifyLocalBringIntoViewRequest$foundation_release() {
        return false;
    }

    @Override
    public final void onSizeChanged(long size) {
    }
}
