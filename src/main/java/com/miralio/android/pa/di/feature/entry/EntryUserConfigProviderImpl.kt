/*
 * Stores the selected account number in the profile component's user config; when profileComponent
 * or its userConfig is null, the call silently does nothing.
 */
package com.miralio.android.pa.di.feature.entry

import com.miralio.android.pa.TraderApp
import com.miralio.features.entry.impl.presentation.providers.EntryUserConfigProvider
import javax.inject.Inject

class EntryUserConfigProviderImpl @Inject constructor() : EntryUserConfigProvider {

    override fun setSelectedAccount(accountNumber: String) {
        TraderApp.profileComponent?.userConfig()
            ?.setSelectedAccount(accountNumber)
    }
}
