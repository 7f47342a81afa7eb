/*
 * Merges a StartupConfigResponse with a fallback StartupConfigLists, field by field, into a
 * complete StartupConfigLists. Each field is decided on its own, so a partial response still
 * yields a full set of lists.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists
import com.miralio.commons.startupconfig.impl.repositories.client.models.StartupConfigResponse

import javax.inject.Inject

internal class ResponseStartupConfigListsFactoryImpl @Inject constructor() :
    ResponseStartupConfigListsFactory {
    /**
     * A response field is used whenever it is non-null; only null falls back to the matching
     * default field. An empty list is not null, so it replaces the default. For example, a
     * response with missUrls = [] gives missUrls = [], and StartupConfigFactoryImpl then resolves
     * missUrl to "". A response that sets only helpCenterUrls keeps the other 16 default lists
     * unchanged.
     */
    override fun create(response: StartupConfigResponse, default: StartupConfigLists) =
        StartupConfigLists(
            miralioUrls = response.miralioUrls ?: default.miralioUrls,
            swapFreeUrls = response.swapFreeUrls ?: default.swapFreeUrls,
            accountTerminationUrls = response.accountTerminationUrls
                ?: default.accountTerminationUrls,
            helpCenterUrls = response.helpCenterUrls ?: default.helpCenterUrls,
            premierUrls = response.premierUrls ?: default.premierUrls,
            resetPasswordUrls = response.resetPasswordUrls ?: default.resetPasswordUrls,
            kycIframeUrls = response.kycIframeUrls ?: default.kycIframeUrls,
            lordeRixUrls = response.lordeRixUrls ?: default.lordeRixUrls,
            securityTypeUrls = response.securityTypeUrls ?: default.securityTypeUrls,
            missUrls = response.missUrls ?: default.missUrls,
            ppIframeUrls = response.ppIframeUrls ?: default.ppIframeUrls,
            partnerSiteUrls = response.partnerSiteUrls ?: default.partnerSiteUrls,
            partnerLoginUrls = response.partnerLoginUrls ?: default.partnerLoginUrls,
            metatraderWebUrls = response.metatraderWebUrls ?: default.metatraderWebUrls,
            stUrls = response.stUrls ?: default.stUrls,
            traderPaUrls = response.traderPaUrls ?: default.traderPaUrls,
            mfpUrls = response.mfpUrls ?: default.mfpUrls,
        )

}
