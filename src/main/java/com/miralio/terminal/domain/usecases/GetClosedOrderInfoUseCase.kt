/*
 * Contract for fetching details of a closed order for an account; null means none is available.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.domain.models.ClosedOrderInfo

interface GetClosedOrderInfoUseCase {

    suspend operator fun invoke(order: Order, account: AccountModel): ClosedOrderInfo?
}
