package compose.node

import app.chart2.FragmentInjector
import app.mapping2.IntRef
import app.context2.ContextHolder
import app.tasks.OpArgs
import app.sync2.c_2

/**
 * Inserts the nodes of the list argument into the applier, starting at the node index held by the [IntRef] argument.
 */
object InsertListNodesOp : NodeOp(objects = 2) {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: OpArgs,
        applier: c_2<*>,
        slots: ContextHolder,
        injector: FragmentInjector,
        timed: TimedAction,
    ) {
        // The IntRef is read when the op is applied, not when it is queued, so a value stored into
        // it by an earlier op is seen here.
        val offset = (args.getObject(0) as IntRef).value
        val nodes = args.getObject(1) as List<Any?>
        applier as c_2<Any?>
        // Node i goes to offset + i, so the list keeps its order. An empty list changes nothing.
        for (index in nodes.indices) {
            val node = nodes[index]
            applier.d(offset + index, node)
            applier.m(offset + index, node)
        }
    }

}
