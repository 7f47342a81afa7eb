/*
 * Fetches an event summary for one order, gated on both a feature toggle and the account's
 * platform. The check runs before any repository call, so accounts that fail it never reach the
 * repository and simply get null back. Only when both conditions pass is the account number paired
 * with the order id for the lookup.
 */
package com.miralio.features.cymenex.domain.usecases

import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.features.cymenex.domain.models.summary.CymeNexEventSummary
import com.miralio.features.cymenex.domain.repositories.CymeNexEventSummaryByOrderRepository
import javax.inject.Inject

internal class DataGetCymeNexEventSummaryByOrderUseCase @Inject constructor(
    private val repository: CymeNexEventSummaryByOrderRepository,
    private val experimentManager: ExperimentManager,
) : GetCymeNexEventSummaryByOrderUseCase {
    override suspend operator fun invoke(
        accountModel: AccountModel,
        orderId: Long
    ): CymeNexEventSummary? {
        // The toggle is checked first, and && stops early, so with it off the platform is never
        // compared; for example, toggle on with a non-MT5 platform still yields null.
        return if (experimentManager.isFeatureEnabled(FeatureToggle.STOP_OUT_EXPLAINED) &&
            accountModel.platform == Platform.MT5
        ) {
            repository.getCymeNexEventDetails(accountModel.number, orderId)
        } else {
            null
        }
    }

}
