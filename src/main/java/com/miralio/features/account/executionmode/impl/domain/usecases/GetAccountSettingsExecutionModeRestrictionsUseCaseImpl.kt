/*
 * Decides how an account's execution mode setting is presented: it is visible for Pro accounts,
 * and modifiable only when the account is Pro, its currency is in the repository's market
 * execution mode set, and its mode is not FORCED_MARKET.
 */
package com.miralio.features.account.executionmode.impl.domain.usecases

import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.executionmode.api.domain.models.AccountSettingsExecutionModeRestrictions
import com.miralio.features.account.executionmode.api.domain.usecases.GetAccountSettingsExecutionModeRestrictionsUseCase
import com.miralio.features.account.executionmode.impl.domain.repositories.ExecutionModeCurrenciesRepository
import javax.inject.Inject

class GetAccountSettingsExecutionModeRestrictionsUseCaseImpl @Inject constructor(
    private val currenciesRepository: ExecutionModeCurrenciesRepository
) : GetAccountSettingsExecutionModeRestrictionsUseCase {

    override fun invoke(accountModel: AccountModel): AccountSettingsExecutionModeRestrictions {
        val allowedCurrencies = currenciesRepository.getMarketExecutionModeCurrencies()
        val isMT5Pro = accountModel.type == AccountType.Pro
        // All three conditions must hold, so an empty currency set makes every account
        // unmodifiable. Example: a Pro account whose currency is in the set but whose mode is
        // FORCED_MARKET gives isVisible true and isModifiable false, and any non-Pro account gives
        // false for both.
        val isChangeExecutionModeAllowed = isMT5Pro &&
            allowedCurrencies.contains(accountModel.currency) &&
            accountModel.executionMode != AccountExecutionMode.FORCED_MARKET
        return AccountSettingsExecutionModeRestrictions(
            isVisible = isMT5Pro,
            isModifiable = isChangeExecutionModeAllowed
        )
    }
}
