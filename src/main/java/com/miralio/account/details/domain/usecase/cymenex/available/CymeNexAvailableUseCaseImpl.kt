/*
 * Returns true only when the account type is tradable, the account's customCymeNex reports
 * availability, and the injected provider's flag is also true.
 */
package com.miralio.account.details.domain.usecase.cymenex.available

import com.miralio.android.pa.domain.interactor.model.account.AccountModel

import javax.inject.Inject

class CymeNexAvailableUseCaseImpl @Inject constructor(private val customCymeNexAvailableProvider: CustomCymeNexAvailableProvider)
    : CymeNexAvailableUseCase {

    override suspend fun execute(accountModel: AccountModel): Boolean {
        // If any one of the three checks is false, the result is false; for example, a tradable
        // account gets false when the provider flag is false.
        val isCustomCymeNexAvailable = accountModel.customCymeNex.isAvailable && customCymeNexAvailableProvider.isAvailable
        return accountModel.type.isTradable && isCustomCymeNexAvailable
    }

}
