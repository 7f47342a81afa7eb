/*
 * Resolves help-page links and trading-protection feature flags. Each URL getter asks
 * loadRemoteConfigString for a remote config key and uses a built-in default link when that
 * returns null. getValriRoStatus takes the variant returned by experimentManager.saveToken, parses
 * its payload into ProtectionSettings through a Gson type token, and turns every missing flag into
 * false.
 */
package app.loader

import app.config2.RemoteConfigRepository
import app.conditions.ValriRoFeatures
import app.featureflags2.FeatureStateMapper
import app.session2.ExperimentKey
import app.session2.FeatureFlagVariant
import app.session2.SessionStore
import app.settings.ProtectionSettings

internal class HelpLinksProvider(
    private val experimentManager: SessionStore,
    private val mapper: FeatureStateMapper,
    private val remoteConfig: RemoteConfigRepository
) {

    companion object {
        private const val KEY_PRICE_GAP_PROTECTION_HELP_PAGE = "price_gap_protection_help_page"
        private const val KEY_STOP_OUT_PROTECTION_HELP_PAGE = "stop_out_protection_help_page"
        private const val KEY_STOP_LEVELS_HELP_PAGE = "stop_levels_help"

        private const val DEFAULT_STOP_OUT_PROTECTION =
            "https://support.example/hc/en-us/articles/360011050319?tab=tab3"
        private const val DEFAULT_STOP_LEVELS =
            "https://support.example/hc/en-us/articles/360011676519-Stop-Levels"
        private const val DEFAULT_PRICE_GAP_PROTECTION =
            "https://support.example/hc/en-us/articles/360009664679-Price-Gap-Protection"
    }

    suspend fun getPriceGapProtectionHelpUrl(): String {
        return loadRemoteConfigString(KEY_PRICE_GAP_PROTECTION_HELP_PAGE) ?: DEFAULT_PRICE_GAP_PROTECTION
    }

    // Returns the remote config value, or null when it is missing or blank
    suspend fun loadRemoteConfigString(key: String): String? {
        val result = remoteConfig.getString(key)
        // A blank value counts as missing, so a remote string of "  " returns null and the caller
        // falls back to its default URL.
        result?.takeIf { it.isNotBlank() }?.let { return it }
        return null
    }

    suspend fun getCymeNexProtectionHelpUrl(): String {
        return loadRemoteConfigString(KEY_STOP_OUT_PROTECTION_HELP_PAGE) ?: DEFAULT_STOP_OUT_PROTECTION
    }

    suspend fun getValriRoStatus(): ValriRoFeatures? {
        val variant = experimentManager.saveToken(ExperimentKey.TRADING_CONDITIONS_STATUS) as FeatureFlagVariant
        // A variant with a null fallback yields null rather than a features object with every flag
        // set to false.
        if (variant.fallback == null) return null
        // The token's captured type tells the parser to build ProtectionSettings, and a null parse
        // result also returns null.
        val payload = variant.parsePayload(ValriRoResponseType().type!!) as ProtectionSettings? ?: return null
        return with(mapper) {
            // The arguments are positional, so their order must match the ValriRoFeatures
            // constructor. A payload that lacks zeroStopLevels still gives a full object with that
            // flag off.
            ValriRoFeatures(
                (payload.cymeNexProtection ?: false),
                (payload.negativeBalanceProtection ?: false),
                (payload.swapFreeLevel ?: false),
                (payload.gapLevelProtection ?: false),
                (payload.zeroStopLevels ?: false),
                (payload.minLotSize ?: false),
            )
        }
    }

    suspend fun getStopLevelsHelpUrl(): String {
        return loadRemoteConfigString(KEY_STOP_LEVELS_HELP_PAGE) ?: DEFAULT_STOP_LEVELS
    }

}
