/*
 * Returns one hard-coded package name on every call, with no lookup or dependencies.
 */
package com.miralio.features.socialtrading.impl.presentation

import com.miralio.features.socialtrading.api.SocialTradingAppPackageProvider
import javax.inject.Inject

class SocialTradingAppPackageProviderImpl @Inject constructor(
) : SocialTradingAppPackageProvider {
        override fun get(): String = "com.miralio.investments"
}
