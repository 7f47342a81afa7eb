/*
 * On each get() call, resolves both contexts from the injected providers and builds an object from
 * them, chosen by mode. Mode 0 gives an order-first OrderFlowProvider, mode 1 a type-first one,
 * and any other mode gives a ListenSingleOrderMode.
 */
package app.flow20

import inject.ValueFactory
import inject.ValueProvider
import orderstate.OrderContext
import orderstate.OrderTypeContext
import providers.InstanceProvider
import singleorder.ListenSingleOrderMode

/**
 * Creates the order flow providers and the single order mode listener
 * from the order type and order contexts.
 */
class OrderFlowsProviderFactory(
    val orderTypeContextProvider: InstanceProvider,
    val orderContextProvider: ValueProvider,
    val mode: Int,
) : ValueFactory {

    /**
     * This constructor fixes mode 0, so modes 1 and others are reachable only through the primary
     * constructor.
     */
    constructor(orderContextProvider: ValueProvider, orderTypeContextProvider: InstanceProvider) :
        this(orderTypeContextProvider, orderContextProvider, 0)

    /**
     * The providers are asked again on every call. A provider returning the wrong type fails its
     * cast with ClassCastException.
     */
    override fun get(): Any = when (mode) {
        0 -> {
            // The argument order below decides the OrderFlowProvider mode: order context first
            // gives mode 0, and type context first gives mode 1.
            val orderContext = orderContextProvider.get() as OrderContext
            val orderTypeContext = orderTypeContextProvider.get() as OrderTypeContext
            OrderFlowProvider(orderContext, orderTypeContext)
        }
        1 -> {
            val orderTypeContext = orderTypeContextProvider.get() as OrderTypeContext
            val orderContext = orderContextProvider.get() as OrderContext
            OrderFlowProvider(orderTypeContext, orderContext)
        }
        else -> {
            val orderTypeContext = orderTypeContextProvider.get() as OrderTypeContext
            val orderContext = orderContextProvider.get() as OrderContext
            ListenSingleOrderMode(orderTypeContext, orderContext)
        }
    }
}
