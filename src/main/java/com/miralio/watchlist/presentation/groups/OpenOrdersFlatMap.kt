/*
 * Turns a stream of connection providers into a single open-orders Flow, bridging each provider's
 * RxJava source with asFlow.
 */
package com.miralio.watchlist.presentation.groups

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.rx2.asFlow

/** Switches to the open orders of the latest connection provider. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<ConnectionProvider>.openOrdersFlow(): Flow<List<Order>> {
    // Once a newer provider arrives, collection from the previous provider's orders is cancelled.
    return flatMapLatest { provider ->
        provider.orderProvider().openOrders.asFlow()
    }
}
