/*
 * Hands the leverage info screen the margin requirements URL from AppConfig, reading it on each
 * provide call rather than caching it.
 */
package com.miralio.android.pa.di.feature.accounts.leverage

import com.miralio.android.pa.AppConfig
import com.miralio.evririx.impl.presentation.info.view.EvriRixMarginUrlProvider

import javax.inject.Inject

internal class EvriRixMarginUrlProviderImpl @Inject constructor(
    private val appConfig: AppConfig
) : EvriRixMarginUrlProvider {

    override fun provide(): String {
        return appConfig.marginRequirementsUrl
    }
}
