/*
 * Declares the contract for loading CymeNex details of a closed order for a given account; the
 * result may be null.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCymeNexInfo
import com.miralio.terminal.connection.model.Order

interface GetClosedOrderCymeNexInformationUseCase {
    suspend operator fun invoke(order: Order, account: AccountModel): ClosedOrderCymeNexInfo?
}
