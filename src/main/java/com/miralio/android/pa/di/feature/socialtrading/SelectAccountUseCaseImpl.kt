/*
 * Makes an account the selected one and asks the refresh service to reload account data.
 */
package com.miralio.android.pa.di.feature.socialtrading

import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.android.pa.service.refresh.RefreshDataService
import com.miralio.features.socialtrading.impl.domain.usecases.SelectAccountUseCase

import javax.inject.Inject

internal class SelectAccountUseCaseImpl @Inject constructor(
    private val userConfigProvider: UserConfigProvider
) : SelectAccountUseCase {

    override fun execute(accountNumber: String) {
        // If getConfig returns null, the selection is skipped, but the refresh below is still
        // requested.
        userConfigProvider.getConfig()?.setSelectedAccount(accountNumber)
        RefreshDataService.askRefreshAccount()
    }
}
