/*
 * Implements ValriRoConfig by computing every value on each property read, and the class itself
 * stores none. The visible feature set comes from an experiment payload that is deserialized as
 * ValriRoFeaturesResponse and turned into ValriRoFeatures by ValriRoMapper. The help-page URLs
 * come from remote config, with a built-in fallback for each.
 */
package com.miralio.valriro.impl.data.configs

import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.core.utils.nullIfBlank
import com.miralio.pa.data.datasource.network.api.RemoteConfig
import com.miralio.valriro.impl.data.apis.models.ValriRoFeaturesResponse
import com.miralio.valriro.impl.data.mappers.ValriRoMapper
import com.miralio.valriro.impl.domain.configs.ValriRoConfig
import com.miralio.valriro.impl.domain.models.ValriRoFeatures
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

internal class DataValriRoConfig @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val mapper: ValriRoMapper,
    private val remoteConfig: RemoteConfig,
) : ValriRoConfig {

    /**
     * The anonymous TypeToken subclass keeps the full type for deserialization. When getPayload
     * returns null, the mapper is skipped and this property is null.
     */
    override val valriRoVisibleFeatures: ValriRoFeatures?
        get() = experimentManager.getPayload<ValriRoFeaturesResponse>(
            "feature-trading-conditions-status",
            object : TypeToken<ValriRoFeaturesResponse>() {}.type
        )?.let { mapper.map(it) }

    /**
     * A blank remote value counts as unset, so the hardcoded help link is returned instead, and
     * the two URLs below follow the same rule.
     */
    override val cymeNexProtectionUrl: String
        get() = getNonBlankString("stop_out_protection_help_page")
            ?: "https://help.example/hc/en-us/articles/360011050319?tab=tab3"

    override val priceGapProtectionUrl: String
        get() = getNonBlankString("price_gap_protection_help_page")
            ?: "https://help.example/hc/en-us/articles/360009664679-Price-Gap-Protection"

    override val ultraTightStopLevelsUrl: String
        get() = getNonBlankString("stop_levels_help")
            ?: "https://help.example/hc/en-us/articles/360011676519-Stop-Levels"

    // Remote config value, or null when it is blank
    private fun getNonBlankString(key: String): String? = remoteConfig.getString(key).nullIfBlank()

    companion object

}
