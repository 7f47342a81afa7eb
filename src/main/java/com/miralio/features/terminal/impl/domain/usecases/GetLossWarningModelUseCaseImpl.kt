/*
 * Builds a LossWarningModel for an account and order by combining profile, account, order and user
 * config checks, and hands back a user config callback without calling it.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.features.terminal.api.domain.model.LossWarningModel
import com.miralio.features.terminal.api.domain.usecases.GetLossWarningModelUseCase
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class GetLossWarningModelUseCaseImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val profileManager: ProfileManager
) : GetLossWarningModelUseCase {

    override fun invoke(account: AccountModel, order: Order): LossWarningModel {
        // All four checks must hold; the profile is checked first, and the first false check skips
        // the rest.
        val showWarning: Boolean =
            !profileManager.getProfile().hasDeposit &&
                    account.isDemo() &&
                    order.isStopLossSet &&
                    userConfig.isLossWarningEnabled
        // The increaseLossWarningShowCount reference is passed, not invoked, so the count changes
        // only when the model's holder calls it.
        return LossWarningModel(
            showWarning,
            userConfig::increaseLossWarningShowCount
        )
    }
}
