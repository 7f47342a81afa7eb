/*
 * Fetches a closed order's info from OrdersRepository, but only for orders with isClosedByCymeNex
 * set on non-MT4 accounts; every other case returns null. Once 15 minutes have passed since
 * closeTime, one fetch is made. Before then, the repository is polled every 5 seconds until data
 * arrives or that deadline passes. Repository errors are swallowed into null, so callers cannot
 * tell a failure from data that has not loaded yet.
 */
package com.miralio.terminal.domain.usecases

import androidx.annotation.VisibleForTesting
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.DateUtils
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.domain.models.ClosedOrderInfo
import com.miralio.terminal.domain.repositories.OrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.delay

class DataGetClosedOrderInfoUseCase @Inject constructor(
    private val repository: OrdersRepository
) : GetClosedOrderInfoUseCase {

    override suspend operator fun invoke(order: Order, account: AccountModel): ClosedOrderInfo? {
        return if (order.isClosedByCymeNex && account.platform != Platform.MT4) {
            // This is the deadline for backend data: close time plus 15 minutes, on the same
            // millisecond clock as DateUtils.currentTimeMillis.
            val exceptedLoadedTime = order.closeTime + BACKEND_LOADING_TIME
            if (DateUtils.currentTimeMillis() >= exceptedLoadedTime) {
                fetchClosedOrder(order.ticket, account.number)
            } else {
                // For example, if the order closed 14 minutes ago, the deadline is 60 s away.
                // Fetches then run about every 5 s, roughly 13 in all, and can suspend the caller
                // for about a minute.
                loadClosedOrderInfo(
                    order.ticket,
                    account.number,
                    exceptedLoadedTime = exceptedLoadedTime
                )
            }
        } else {
            null
        }
    }

    // Polls the repository until the order info arrives or the expected loading time has passed
    private suspend fun loadClosedOrderInfo(
        orderId: Long,
        accountId: String,
        exceptedLoadedTime: Long
    ): ClosedOrderInfo? {
        var info = fetchClosedOrder(orderId, accountId)
        if (info == null) {
            delay(DELAY_TIME)
        }
        while (info == null && DateUtils.currentTimeMillis() <= exceptedLoadedTime) {
            info = fetchClosedOrder(orderId, accountId)
            if (info == null) {
                delay(DELAY_TIME)
            }
        }
        return info
    }

    private suspend fun fetchClosedOrder(orderId: Long, accountId: String): ClosedOrderInfo? {
        return try {
            repository.getClosedOrder(orderId, accountId)
        } catch (_: Throwable) {
            null
        }
    }

    companion object {
        @VisibleForTesting
        val BACKEND_LOADING_TIME = 15 * 60_000L
        @VisibleForTesting
        const val DELAY_TIME = 5 * 1000L
    }
}
