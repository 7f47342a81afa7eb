/*
 * Tracks which descendant target a drag is over and forwards drag callbacks either to that
 * descendant (parent) or to the node's own child target. onMoved finds the descendant under the
 * pointer and sends enter, move and exit calls as the pointer crosses target bounds. It stores the
 * result in parent for the next move. onExited clears parent, so the following move treats any hit
 * as a fresh entry.
 */
package app.dragdrop2

import app.bits.IndexMath
import app.bridge3.MultiRoleDelegate
import kotlin.jvm.internal.Ref
import layout.LayoutCoordinates
import layoutnode.LayoutAwareNode
import layoutnode.NodeTraversal
import layoutnode.Traversable
import app.ui4.ModifierNode

class DragAndDropTargetNode : ModifierNode(), Traversable, DropTarget, LayoutAwareNode {

    /**
     * Own target that receives callbacks when no descendant is active; it must be null when a
     * session starts.
     */
    var child: DropTarget? = null

    // descendant target the drag is currently over
    var parent: DragAndDropTargetNode? = null

    var timestamp: Long = 0

    /**
     * Clears both links so a reused node carries no state from an earlier session.
     */
    override fun onReset() {
        parent = null
        child = null
    }

    override fun getTraversalKey(): Any {
        return DragAndDropKeys.traversalKey
    }

    override fun onMeasured(p1: LayoutCoordinates) {
    }

    override fun onRemeasured(value: Long) {
        timestamp = value
    }

    fun onMoved(event: MultiRoleDelegate) {
        val previous = this.parent
        // Keeps the previous target while it still contains the pointer, skipping the tree search.
        val target = if (previous != null &&
            DragAndDropNodes.containsPosition(previous, IndexMath.eventPosition(event))
        ) {
            previous
        }
        // detached nodes have no descendants to search
        else if (!node.isAttached) {
            null
        }
        else {
            val ref = Ref.ObjectRef<Traversable?>()
            val visitor = FindTargetVisitor(ref, this, event)
            NodeTraversal.traverseDescendants(this, visitor)
            ref.element as DragAndDropTargetNode?
        }

        // drag entered a descendant target
        if (target != null && previous == null) {
            target.onEntered(event)
            target.onMoved(event)

            val own = child
            if (own != null) {
                (own as DragAndDropTargetNode).onExited(event)
            }
        }

        // drag left the previous descendant target
        else if (target == null && previous != null) {
            val own = child
            if (own != null) {
                val ownNode = own as DragAndDropTargetNode
                ownNode.onEntered(event)
                ownNode.onMoved(event)
            }

            previous.onExited(event)
        }
        // moved from one descendant target to another
        else if (target != previous) {
            // Example: previous A and target B give B entered and moved, then A exited.
            target?.run {
                onEntered(event)
                onMoved(event)
            }
            previous?.onExited(event)
        }
        // still over the same descendant target
        else if (target != null) {
            target.onMoved(event)
        }

        // no descendant target
        else {
            val own = child
            if (own != null) {
                (own as DragAndDropTargetNode).onMoved(event)
            }
        }

        // Stored so the next move can compare against it and take the fast path.
        parent = target
    }

    fun onStarted(event: MultiRoleDelegate) {
        val own = child
        if (own == null) {
            val last = parent
            last?.onStarted(event)
            return
        }

        (own as DragAndDropTargetNode).onStarted(event)
    }

    fun onEntered(event: MultiRoleDelegate) {
        val own = child
        if (own == null) {
            val last = parent
            last?.onEntered(event)
            return
        }
        (own as DragAndDropTargetNode).onEntered(event)
    }

    fun onExited(event: MultiRoleDelegate) {
        val own = child
        if (own != null) {
            (own as DragAndDropTargetNode).onExited(event)
        }

        val last = parent
        last?.onExited(event)

        parent = null
    }

    /**
     * The active descendant wins; the own child gets the drop only when none is active, and no
     * target at all gives false.
     */
    fun onDrop(event: MultiRoleDelegate): Boolean {
        val last = parent
        if (last == null) {
            val own = child
            if (own != null) {
                return (own as DragAndDropTargetNode).onDrop(event)
            }
            return false
        }

        return last.onDrop(event)
    }
}
