/*
 * Answers whether custom CymeNex is available by reading the profile's user config on every
 * access.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.cymenex

import com.miralio.account.details.domain.usecase.cymenex.available.CustomCymeNexAvailableProvider
import com.miralio.android.pa.TraderApp
import javax.inject.Inject

class CustomCymeNexAvailableProviderImpl @Inject constructor() : CustomCymeNexAvailableProvider {
    override val isAvailable: Boolean get() {
        // The !! throws when no profile component is set.
        return TraderApp.profileComponent!!.userConfig().isCustomCymeNexAvailable()
    }
}
