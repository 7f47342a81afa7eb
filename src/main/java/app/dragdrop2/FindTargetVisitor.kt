/*
 * Descendant visitor used by onMoved to find the first node that is registered in the owner's drag
 * manager and contains the event position.
 */
package app.dragdrop2

import app.bits.IndexMath
import app.bridge3.MultiRoleDelegate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layoutnode.NodeOwners
import layoutnode.Traversable
import layoutnode.TraversalResult

class FindTargetVisitor(
    val result: Ref.ObjectRef<Traversable?>,
    val node: DragAndDropTargetNode,
    val event: MultiRoleDelegate
) : Lambda<Any>(1), Function1<Traversable, Any> {

    override fun invoke(p1: Traversable): Any {
        val candidate = p1 as DragAndDropTargetNode

        val manager = NodeOwners.requireOwner(node).dragAndDropManager as DragAndDropManager

        if (manager.dragTargets.contains(candidate) &&
            DragAndDropNodes.containsPosition(candidate, IndexMath.eventPosition(event))
        ) {
            // The first match ends the walk, so earlier nodes in traversal order win where targets
            // overlap.
            result.element = p1
            return TraversalResult.CancelTraversal
        }

        return TraversalResult.ContinueTraversal
    }
}
