/*
 * Handles pending order deletion by building a ScopedEffectHandler on the background dispatcher
 * around a TerminalLoadFlow. That flow receives the position lookup, the repository, the delete
 * use case and the UI effect handler. key, handle and close all forward to this delegate, so it
 * controls every part of the handler's behaviour.
 */
package app.effects

import account.repository.RepositoryOperations
import app.buffers.TerminalLoadFlow
import app.chart.state.PendingOrderDeleteEffect
import app.chart.state.TerminalEffect
import app.flow13.CoroutineDispatchers
import app.attributes.DeleteOrderUseCase
import app.chart2.PositionLookup
import app.reflect.d_2
import store.Store

internal class PendingOrderDeleteEffectHandler(
    removeOrder: DeleteOrderUseCase,
    findOrder: PositionLookup,
    dispatchers: CoroutineDispatchers,
    instrumentProvider: RepositoryOperations,
    pendingOrderDeleteUiEffectHandler: TerminalEffectHandler
) : CombinedListener<TerminalEffect> {

    /**
     * The name is the effect's simple class name plus a suffix, which gives
     * "PendingOrderDeleteEffectEffectHandler".
     */
    private val delegate: ScopedEffectHandler = ScopedEffectHandler(
        PendingOrderDeleteEffect::class.java.simpleName + "EffectHandler",
        dispatchers.background(),
        TerminalLoadFlow(
            findOrder,
            instrumentProvider,
            removeOrder,
            pendingOrderDeleteUiEffectHandler,
            null
        )
    )

    override val key: d_2
        get() = delegate.key

    /**
     * Forwards the effect and the store to the delegate and returns its result unchanged.
     */
    override fun handle(effect: TerminalEffect, consumer: Store) = delegate.handle(effect, consumer)

    override fun close() = delegate.close()
}
