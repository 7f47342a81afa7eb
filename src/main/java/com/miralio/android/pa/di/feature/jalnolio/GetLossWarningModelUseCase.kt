/*
 * Builds the loss warning model for an order by combining profile, account, order and user config
 * state into a show flag and a deferred counter update.
 */
package com.miralio.android.pa.di.feature.jalnolio

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.api.model.LossWarningModel
import com.miralio.terminal.connection.model.Order

import javax.inject.Inject

internal class GetLossWarningModelUseCase @Inject constructor(
    private val userConfig: UserConfig,
    private val profileManager: ProfileManager,
) {

    /**
     * The flag is true only when all four conditions hold. The lambda is not run here; it is
     * handed to the model so that the model decides when the show count increases.
     */
    operator fun invoke(account: AccountModel, order: Order): LossWarningModel =
        LossWarningModel(
            !profileManager.getProfile().hasDeposit && account.isDemo() && order.isStopLossSet && userConfig.isLossWarningEnabled,
            { userConfig.increaseLossWarningShowCount() },
        )
}
