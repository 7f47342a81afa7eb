package compose.node

import app.chart2.FragmentInjector
import gx1.AppUtils
import app.context2.ContextHolder
import app.tasks.OpArgs
import app.sync2.c_2

/**
 * Ends the current group after moving the writer back to its parent.
 */
object EndNodeOp : NodeOp() {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: OpArgs,
        applier: c_2<*>,
        slots: ContextHolder,
        injector: FragmentInjector,
        timed: TimedAction,
    ) {
        applier as c_2<Any?>
        // The target address 0 moves the writer back to the parent first, so that endGroup then
        // closes the right group.
        AppUtils.moveToParentOf(slots, applier, 0)
        slots.endGroup()
    }
}
