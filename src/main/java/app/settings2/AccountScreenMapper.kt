/*
 * Builds a StartupConfig from per-key URL lists and the country. Every URL field goes through
 * resolveValue, which picks a debug fallback, the first list entry or an empty string.
 */
package app.settings2

import api.model.StartupConfig
import app.navigation13.ScreenFactory
import startupconfig.StartupConfigLists
import variant.AppVariant

class AccountScreenMapper(
    private val zaltaRo: AppVariant,
    private val buildConfig: ScreenFactory,
) {
    /**
     * Country is passed through unchanged. Only four fields have a non-null fallback (the two
     * isagora URLs, ppIframeUrl and mfpUrl), so only they can differ in debug builds. The rest
     * always take the first list entry, or an empty string when their list is empty.
     */
    fun createScreenModel(lists: StartupConfigLists, country: String?) = StartupConfig(
        country = country,
        miralioUrl = resolveValue(null, lists.miralioUrls),
        swapFreeUrl = resolveValue(null, lists.swapFreeUrls),
        deactivationTerminationUrl = resolveValue(null, lists.accountTerminationUrls),
        helpCenterUrl = resolveValue(null, lists.helpCenterUrls),
        reservePremierGceDomainUrl = resolveValue(null, lists.premierUrls),
        resetPasswordUrl = resolveValue(null, lists.resetPasswordUrls),
        isagoraWizardUrl = resolveValue("https://md.domain_placeholder/kyc/", lists.kycIframeUrls),
        isagoraWidgetUrl = resolveValue("https://md.domain_placeholder/mfp/kyc-status-widget/frame/", lists.lordeRixUrls),
        frenzyForGoldUrl = resolveValue(null, lists.missUrls),
        ppIframeUrl = resolveValue("https://pay.ibex.exchange/", lists.ppIframeUrls),
        largeFreeAreasUrl = resolveValue(null, lists.partnerSiteUrls),
        partnerLoginUrl = resolveValue(null, lists.partnerLoginUrls),
        metatraderWebUrl = resolveValue(null, lists.metatraderWebUrls),
        supertrendUrl = resolveValue(null, lists.stUrls),
        traderPaUrl = resolveValue(null, lists.traderPaUrls),
        mfpUrl = resolveValue("https://md.domain_placeholder/mfp/host/", lists.mfpUrls),
        marketingCloudServerUrl = resolveValue(null, lists.marketingCloudServerUrl)
    )

    // Debug builds use the given fallback; otherwise the first configured value, or an empty string.
    fun resolveValue(fallback: String?, list: List<String>): String {
        // A non-null fallback in a debug build wins even over a non-empty list. With a null
        // fallback, a release build and the list ["a", "b"], the result is "a". With an empty list
        // and no debug fallback, the result is the empty string.
        if (fallback != null && zaltaRo.isDebug) {
            return fallback
        } else if (list.isNotEmpty()) {
            return list[0]
        } else {
            return ""
        }
    }
}
