/*
 * Passes every element of its single array argument, in index order, to the applier's e method. An
 * empty array does nothing.
 */
package compose.node

import app.chart2.FragmentInjector
import app.context2.ContextHolder
import app.tasks.OpArgs
import app.sync2.c_2

object InsertArrayNodesOp : NodeOp(objects = 1) {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: OpArgs,
        applier: c_2<*>,
        slots: ContextHolder,
        injector: FragmentInjector,
        timed: TimedAction,
    ) {
        applier as c_2<Any?>
        val nodes = args.getObject(0) as Array<Any?>
        for (i in nodes.indices) {
            applier.e(nodes[i])
        }
    }

}
