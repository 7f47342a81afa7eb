/*
 * Reduces each list in a StartupConfigLists to a single URL and builds a StartupConfig from the
 * results. The ZaltaRo debug flag and the DebugUrlsProvider values decide five of the fields. The
 * other twelve always take the first list entry, or "" if the list is empty.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.startupconfig.api.models.StartupConfig
import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.factories.providers.DebugUrlsProvider

import javax.inject.Inject

internal class StartupConfigFactoryImpl @Inject constructor(
    private val zaltaRo: ZaltaRo,
    private val debugUrlsProvider: DebugUrlsProvider,
) : StartupConfigFactory {
    // In a debug environment a given debug value wins; otherwise the first URL, or "" if there is none.
    private fun List<String>.resolveUrl(debugValue: String? = null) =
        when {
            // The debug value wins even when the list is non-empty, but only while isDebugEnv is
            // true. Calls made without a debug value never reach this branch.
            debugValue != null && zaltaRo.isDebugEnv -> debugValue
            // lastIndex is size - 1, so this test means the list is non-empty. For example, an
            // empty list has lastIndex -1 and resolves to "".
            lastIndex > -1 -> first()
            else -> ""
        }

    override fun create(lists: StartupConfigLists) =
        with(lists) {
            // The inner receiver is the innermost scope, so names like lordeRixUrl and kycFrameUrl
            // below resolve to the DebugUrlsProvider properties first.
            with(debugUrlsProvider) {
                // Only kycIframeUrl, lordeRixUrl, securityTypeUrl, ppIframeUrl and mfpUrl receive
                // a debug override; note that securityTypeUrl uses accountFrameUrl and ppIframeUrl
                // uses paymentUrl.
                StartupConfig(
                    miralioUrl = miralioUrls.resolveUrl(),
                    swapFreeUrl = swapFreeUrls.resolveUrl(),
                    accountTerminationUrl = accountTerminationUrls.resolveUrl(),
                    helpCenterUrl = helpCenterUrls.resolveUrl(),
                    premierUrl = premierUrls.resolveUrl(),
                    resetPasswordUrl = resetPasswordUrls.resolveUrl(),
                    kycIframeUrl = kycIframeUrls.resolveUrl(kycFrameUrl),
                    lordeRixUrl = lordeRixUrls.resolveUrl(lordeRixUrl),
                    securityTypeUrl = securityTypeUrls.resolveUrl(accountFrameUrl),
                    missUrl = missUrls.resolveUrl(),
                    ppIframeUrl = ppIframeUrls.resolveUrl(paymentUrl),
                    partnerSiteUrl = partnerSiteUrls.resolveUrl(),
                    partnerLoginUrl = partnerLoginUrls.resolveUrl(),
                    metatraderWebUrl = metatraderWebUrls.resolveUrl(),
                    stUrl = stUrls.resolveUrl(),
                    traderPaUrl = traderPaUrls.resolveUrl(),
                    mfpUrl = mfpUrls.resolveUrl(mfpHostUrl),
                )
            }
        }
}
