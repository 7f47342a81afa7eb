package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCommission
import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository
import com.miralio.terminal.connection.model.Order

import javax.inject.Inject

/**
 * Resolves the commission of a closed order:
 * MT4 accounts and orders that are not the latest closed part -> 0
 * else
 * the order's own commission if it has an open time or a non-zero commission
 * else
 * the first non-zero commission among the order's parts, latest closed first
 * else
 * the commission loaded from the repository, or 0 if loading fails or returns nothing
 */

internal class GetClosedOrderCommissionUseCaseImpl @Inject constructor(
    private val repository: ClosedOrderRepository
) : GetClosedOrderCommissionUseCase {

    /**
     * The commission is counted on only one part of a closed order: the part whose close time
     * equals the latest close time among all its parts.
     */
    override suspend operator fun invoke(order: Order, account: AccountModel): ClosedOrderCommission {
        if (account.platform == Platform.MT4) {
            return ClosedOrderCommission(0.0)
        }

        val allOrders = repository.getAllOrders(orderId = order.ticket)
        val sortedOrders = allOrders.sortedByDescending { it.closeTime }
        // The repository must return at least one order, because first() throws on an empty list.
        val lastOrder = sortedOrders.first()
        // Parts that close earlier than the latest part get a commission of 0.
        val isClosedByDealEqualToAllOrders = lastOrder.closeTime == order.closeTime

        // This is null when every part has a zero commission. In that case the repository fetch
        // below is the last fallback.
        val commissionFromAllOrders = sortedOrders.firstOrNull { it.commission != 0.0 }?.commission

        return when {
            isClosedByDealEqualToAllOrders -> when {
                hasOrderTimeOrCommission(order) -> ClosedOrderCommission(order.commission)
                commissionFromAllOrders != null -> ClosedOrderCommission(commissionFromAllOrders)
                else -> fetchCommission(order, account) ?: ClosedOrderCommission(0.0)
            }
            else -> ClosedOrderCommission(0.0)
        }
    }

    private fun hasOrderTimeOrCommission(order: Order) =
        order.openTime != 0L || order.commission != 0.0

    /**
     * Any exception from the repository becomes null, so the caller returns 0.
     */
    private suspend fun fetchCommission(order: Order, account: AccountModel) = runCatching {
        repository.getCommission(
            orderId = order.ticket,
            accountId = account.number
        )
    }.getOrNull()
}
