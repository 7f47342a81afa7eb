/*
 * Receives platform drag events and drives a tree of drag-and-drop target nodes from rootNode.
 * Each event is wrapped once and then routed by action. A session start walks the tree and
 * notifies every registered target. Enter, move, exit and drop go to the root. A session end walks
 * the tree and empties dragTargets.
 */
package app.dragdrop2

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import app.bridge3.MultiRoleDelegate
import kotlin.jvm.internal.Ref
import layoutnode.NodeTraversal
import layoutnode.TraversalResult
import visitors.ExitVisitor

class DragAndDropManager : View.OnDragListener, DragAndDropService {
    val rootNode = DragAndDropTargetNode()
    /**
     * Nodes eligible as drop targets; cleared when a session ends.
     */
    val dragTargets = androidx.collection.g_2<DragAndDropTargetNode>(0)
    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = MultiRoleDelegate(11, event)

        val action = event.action

        val targets = dragTargets
        val root = rootNode

        if (action == DragEvent.ACTION_DRAG_STARTED) {
            val handled = Ref.BooleanRef()
            val visitor = SessionStartVisitor(dragEvent, root, handled)

            // The visitor checks the root first, and descendants are walked only if the root
            // returns ContinueTraversal, so a detached root skips the whole tree.
            if (visitor.invoke(root) == TraversalResult.ContinueTraversal) {
                NodeTraversal.traverseDescendants(root, visitor)
            }

            val accepted = handled.element

            val iterator = androidx.collection.b_2(targets)
            while (iterator.hasNext()) {
                val target = iterator.next() as DragAndDropTargetNode
                target.onStarted(dragEvent)
            }

            return accepted
        }

        if (action == DragEvent.ACTION_DRAG_ENTERED) {
            root.onEntered(dragEvent)
            return false
        }

        // onDragEnded
        if (action == DragEvent.ACTION_DRAG_ENDED) {
            val visitor = ExitVisitor(12, dragEvent)
            if (visitor.invoke(root) == TraversalResult.ContinueTraversal) {
                NodeTraversal.traverseDescendants(root, visitor)
            }
            // Emptied after the exit walk so the next session starts with no targets.
            targets.clear()
            return false
        }

        // onDrop
        if (action == DragEvent.ACTION_DROP) {
            return root.onDrop(dragEvent)
        }

        // onExited
        if (action == DragEvent.ACTION_DRAG_EXITED) {
            root.onExited(dragEvent)
            return false
        }

        // unmatched action
        if (action != DragEvent.ACTION_DRAG_LOCATION) {
            return false
        }

        // Only ACTION_DRAG_LOCATION reaches here, and the move returns false.
        root.onMoved(dragEvent)
        return false
    }

    init {
        rootNode.timestamp = 0L
    }
}
