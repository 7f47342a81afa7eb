/*
 * Gives the performance feature the current account by reading the selected account from the
 * app-wide profile component's terminal on every call.
 */
package com.miralio.android.pa.di.module.performance

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import javax.inject.Inject

class CurrentSelectedAccountProviderImpl @Inject constructor() : CurrentSelectedAccountProvider {

    override fun provide(): AccountModel? {
        // The non-null assertion throws when no profile component is set.
        return TraderApp.profileComponent!!.terminal().getSelectedAccount()
    }
}
