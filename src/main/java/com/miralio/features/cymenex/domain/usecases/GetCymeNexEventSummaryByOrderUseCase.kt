/*
 * Contract for looking up a summary by order id, where null is an allowed result.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary

internal interface GetCymeNexEventSummaryByOrderUseCase {
    /**
     * Takes the whole account model, not just its number, so an implementation can also use its
     * platform.
     */
    suspend operator fun invoke(
        accountModel: AccountModel,
        orderId: Long
    ): CymeNexEventSummary?
}
