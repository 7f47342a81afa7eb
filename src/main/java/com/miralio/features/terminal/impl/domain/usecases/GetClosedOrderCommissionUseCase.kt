/*
 * Suspending contract that derives a commission for a closed order under an account; callers must
 * handle a null result.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCommission
import com.miralio.terminal.connection.model.Order

internal interface GetClosedOrderCommissionUseCase {

    suspend operator fun invoke(
        order: Order,
        account: AccountModel
    ): ClosedOrderCommission?
}
