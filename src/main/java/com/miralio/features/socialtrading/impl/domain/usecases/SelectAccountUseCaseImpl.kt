/*
 * Makes the given account the selected one in user config, then asks for the account data to
 * refresh.
 */
package com.miralio.features.socialtrading.impl.domain.usecases

import com.miralio.android.pa.api.repository.account.RefreshDataServiceRepository
import com.miralio.commons.config.user.api.UserConfigProvider
import javax.inject.Inject

class SelectAccountUseCaseImpl @Inject constructor(
    private val userConfigProvider: UserConfigProvider,
    private val refreshDataRepository: RefreshDataServiceRepository
) : SelectAccountUseCase {
    override fun execute(accountNumber: String) {
            // If there is no config, selection is skipped but the refresh is still requested.
            userConfigProvider.getConfig()?.setSelectedAccount(accountNumber)
            refreshDataRepository.askRefreshAccount()
    }
}
