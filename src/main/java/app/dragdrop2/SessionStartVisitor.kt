/*
 * Visitor run at session start over the target tree, checking that each attached node's child link
 * is empty and then resetting it.
 */
package app.dragdrop2

import app.bridge3.MultiRoleDelegate
import checks.Assertions
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layoutnode.TraversalResult

class SessionStartVisitor(
    event: MultiRoleDelegate,
    root: DragAndDropTargetNode,
    val handled: Ref.BooleanRef
) : Lambda<Any>(1), Function1<DragAndDropTargetNode, Any> {

    override fun invoke(p1: DragAndDropTargetNode): Any {
        // Detached nodes are skipped together with their whole subtree.
        if (!p1.isAttached) {
            return TraversalResult.SkipSubtreeAndContinueTraversal
        }

        // A leftover child fails the assertion before being cleared.
        if (p1.child != null) {
            Assertions.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }

        p1.child = null
        // the acceptance flag is left as it is
        handled.element = handled.element
        return TraversalResult.ContinueTraversal
    }

}
