/*
 * Builds one of two order flows, picked by argument order. The constructor taking orderTypeContext
 * first selects mode 1, and the one taking orderContext first selects mode 0.
 */
package app.flow20

import combined.CombinedFlow
import combinesteps.TripleCombineStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import mappedflows.CombineStep
import orderstate.OrderContext
import orderstate.OrderTypeContext
import stateflows.StateMappedFlow
import terminal.account.view.FlowKindWrapper
import wrapping.WrappedFlow

/**
 * Provides order-related flows built from the order and order type contexts.
 * The constructor that is used selects the kind of flow.
 */
class OrderFlowProvider private constructor(
    val mode: Int,
    val orderTypeContext: OrderTypeContext,
    val orderContext: OrderContext,
) : FlowAdapter {

    constructor(orderTypeContext: OrderTypeContext, orderContext: OrderContext) :
        this(1, orderTypeContext, orderContext)

    /**
     * Mode 0 ignores stateFlow; mode 1, from the other constructor, reads it.
     */
    constructor(orderContext: OrderContext, orderTypeContext: OrderTypeContext) :
        this(0, orderTypeContext, orderContext)

    override fun asFlow(stateFlow: FlowKindWrapper): Flow<*> = when (mode) {
        0 -> {
            // Consecutive equal combined values are dropped before the result is wrapped.
            val combined = CombinedFlow(orderContext.state, orderTypeContext.state, CombineStep(2), 7)
            FlowKindWrapper(combined.distinctUntilChanged(), 29)
        }
        else -> {
            // combine waits until all three sources have emitted at least once. After that, it
            // emits a TripleCombineStep result over the latest value of each source whenever any
            // of them changes.
            val combined = combine(
                StateMappedFlow(stateFlow, 23),
                OrderFlowMapper(orderContext.state, 1),
                OrderFlowMapper(orderTypeContext.state, 2),
                TripleCombineStep(2),
            )
            WrappedFlow(combined, 1)
        }
    }
}
