/*
 * Picks the orders that qualify for a rate-app prompt. execute returns nothing for demo accounts.
 * Otherwise a helper loads the last seven days of orders and keeps profitable stop-loss or
 * take-profit closes plus isClosedByCymeNex closes, newest close first. The CymeNex closes are
 * kept only so the newest one can veto the whole result, and they are filtered out again before
 * returning.
 */
package com.miralio.features.rateapp.impl.domain.usecases.orders.get

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.core.utils.minusDays
import com.miralio.features.rateapp.impl.domain.repositories.RateAppAccountsRepository
import com.miralio.features.rateapp.impl.domain.repositories.RateAppOrdersRepository
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

internal class GetRateAppOrdersUseCaseImpl @Inject constructor(
    private val rateAppOrders: RateAppOrdersRepository,
    private val accountsRepository: RateAppAccountsRepository,
    private val nowDateFactory: NowDateFactory,
) : GetRateAppOrdersUseCase {

    override suspend fun execute(): List<Order> {
        if (accountsRepository.getCurrentSelectedAccount().isDemo()) return emptyList()

        // The sequence is turned into a list so that first() and filter() do not each re-run the
        // filter and sort.
        val orders = getCymeNexOrProfitableTakeProfitOrStopLossOrders().toList()

        // For example, if the newest order is a CymeNex close, the result is empty even when older
        // profitable take-profit orders exist.
        return if (orders.isNotEmpty() && !orders.first().isClosedByCymeNex) {
            orders.filter { it.isProfitableTakeProfitOrStopLoss() }
        } else {
            emptyList()
        }
    }

    private fun Order.isProfitableTakeProfitOrStopLoss(): Boolean {
        return (isClosedByStopLoss || isClosedByTakeProfit) && isProfitable()
    }

    private suspend fun getCymeNexOrProfitableTakeProfitOrStopLossOrders(): Sequence<Order> {
        val now = nowDateFactory.create()
        val sevenDaysAgo = now.minusDays(7)
        return rateAppOrders.getOrders(sevenDaysAgo, now)
            .asSequence()
            .filter { it.isProfitableTakeProfitOrStopLoss() || it.isClosedByCymeNex }
            .sortedByDescending { it.closeTime }
    }
}
