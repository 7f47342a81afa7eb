/*
 * Suspending source of orders that fall between two dates for the rate-app feature.
 */
package com.miralio.features.rateapp.impl.domain.repositories

import com.miralio.terminal.connection.model.Order
import java.util.Date

interface RateAppOrdersRepository {
    suspend fun getOrders(
        from: Date,
        to: Date
    ): List<Order>
}
