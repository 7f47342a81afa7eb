/*
 * Loads the full order history for a date range. It gets a terminal connection from the provider,
 * waits for it, and asks the order provider for history between the two dates in epoch
 * milliseconds. It then suspends on the Rx result through the rx2 await.
 */
package com.miralio.features.rateapp.impl.data.repositories

import com.miralio.features.rateapp.impl.domain.repositories.RateAppOrdersRepository
import com.miralio.terminal.connection.model.Order

import kotlinx.coroutines.rx2.await

import java.util.Date

import javax.inject.Inject

internal class RateAppOrdersRepositoryImpl @Inject constructor(
    private val rateAppTerminalConnectionProvider: RateAppTerminalConnectionProvider
) : RateAppOrdersRepository {

    override suspend fun getOrders(from: Date, to: Date): List<Order> {
        return rateAppTerminalConnectionProvider.provideTerminalConnection().awaitConnection()
            .orderProvider().getFullHistory(from.time, to.time)
            .await()
    }
}
