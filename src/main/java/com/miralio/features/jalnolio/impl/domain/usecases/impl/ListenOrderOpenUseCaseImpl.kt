/*
 * Turns the terminal connection's stream of providers into one coroutine Flow of orders, merging
 * order-placed and position-open events from the current provider's order provider.
 */
package com.miralio.features.jalnolio.impl.domain.usecases.impl

import com.miralio.features.jalnolio.impl.domain.usecases.ListenOrderOpenUseCase
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

internal class ListenOrderOpenUseCaseImpl @Inject constructor(
    private val connection: TerminalConnection
) : ListenOrderOpenUseCase {

    override fun invoke(): Flow<Order> {
        // Whenever the connection emits a new provider, transformLatest cancels collection of the
        // previous provider's listeners, so orders only come from the most recent provider.
        return connection.listenConnection()
            .transformLatest { provider ->
                emitAll(
                    merge(
                        provider.orderProvider().orderPlacedListener().asFlow(),
                        provider.orderProvider().positionOpenListener().asFlow()
                    )
                )
            }
    }
}
