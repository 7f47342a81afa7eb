/*
 * Acts as a one-argument function chosen by kind. Kind 0 writes selection handle info (anchor,
 * offset, side, visibility) into a semantics configuration. Any other kind sets a holder's active
 * flag and returns a ScopedDisposable built from it.
 */
package app.tasks

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.core2.DelegatingHolder
import app.lambdas2.SelectionAnchor
import app.ui.lambda.ScopedDisposable

class SemanticsAction(
    private val kind: Int,
    private val target: Any,
    private val isSelectionStart: Boolean,
    private val isLeft: Boolean,
) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            0 -> {
                val position = (target as CloseContinuation).offset()
                (receiver as SemanticsConfiguration).set(SelectionSemantics.handleInfoKey, SelectionInfo(
                    anchor = if (isSelectionStart) {
                        SelectionAnchor.SelectionStart
                    } else {
                        SelectionAnchor.SelectionEnd
                    },
                    offset = position,
                    side = if (isLeft) LayerScope.Left else LayerScope.Right,
                    // visible unless the position equals the packed unspecified value
                    visible = (position and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L,
                ))
                Unit
            }
            else -> {
                val holder = target as DelegatingHolder
                // The holder is made active only when isSelectionStart is false, and isLeft is
                // handed on to the disposable.
                holder.setActive(!isSelectionStart)
                ScopedDisposable(holder, isLeft)
            }
        }
    }
}
