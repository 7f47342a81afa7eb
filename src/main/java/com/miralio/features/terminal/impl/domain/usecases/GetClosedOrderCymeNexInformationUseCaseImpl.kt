/*
 * Loads CymeNex details for a closed order, but only for orders closed by CymeNex on non-MT4
 * accounts. Eligible calls go to the inherited RepeatingUseCase entry point with a start time
 * fifteen minutes after the close time. The repository lookup is supplied through the
 * singleRequest override, which turns any failure into null.
 */
package com.miralio.features.terminal.impl.domain.usecases

import androidx.annotation.VisibleForTesting

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.date.api.NowDateFactory
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCymeNexInfo
import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository
import com.miralio.terminal.connection.model.Order

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class GetClosedOrderCymeNexInformationUseCaseImpl @Inject constructor(
    private val repository: ClosedOrderRepository,
    dateFactory: NowDateFactory
) : RepeatingUseCase<GetClosedOrderCymeNexInformationUseCaseImpl.Args, ClosedOrderCymeNexInfo>(
    dateFactory
),
    GetClosedOrderCymeNexInformationUseCase {

    override suspend operator fun invoke(order: Order, account: AccountModel) =
        if (order.isClosedByCymeNex && account.platform != Platform.MT4) {
            // Example: a close time of 1_000_000 ms gives a start of 1_900_000 ms, since 15
            // minutes is 900_000 ms.
            val start = order.closeTime + BACKEND_LOADING_TIME
            val args = Args(orderId = order.ticket, accountNumber = account.number)
            invoke(args, start)
        } else {
            null
        }

    override suspend fun singleRequest(args: Args): ClosedOrderCymeNexInfo? = runCatching {
        repository.getCymeNexInformation(args.orderId, args.accountNumber)
    }.getOrNull()

    data class Args(val orderId: Long, val accountNumber: String)

    companion object {
        @VisibleForTesting
        val BACKEND_LOADING_TIME = TimeUnit.MINUTES.toMillis(15)
    }
}
