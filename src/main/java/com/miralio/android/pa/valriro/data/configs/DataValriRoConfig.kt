/*
 * Supplies ValriRoConfig from two sources: feature visibility comes from an experiment payload
 * converted by ValriRoMapper, and the three link URLs are read directly from AppConfig. Every
 * property is a computed getter, so each read queries the experiment manager or AppConfig again
 * and nothing is cached.
 */
package com.miralio.android.pa.valriro.data.configs

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.valriro.data.mappers.ValriRoMapper
import com.miralio.android.pa.valriro.data.models.ValriRoFeaturesResponse
import com.miralio.android.pa.valriro.domain.configs.ValriRoConfig
import com.miralio.android.pa.valriro.domain.models.ValriRoFeatures
import com.miralio.commons.experiments.api.ExperimentManager
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class DataValriRoConfig @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val mapper: ValriRoMapper,
    private val appConfig: AppConfig,
) : ValriRoConfig {
    override val valriRoVisibleFeatures: ValriRoFeatures?
        get() {
            // The payload is parsed into the response model via its generic Gson type
            val type = object : TypeToken<ValriRoFeaturesResponse>() {}.type
            // With no payload, the nullable cast keeps null, so callers get null rather than
            // all-false flags. A present payload goes through the mapper, which turns each missing
            // flag into false.
            val payload = experimentManager.getPayload(
                "feature-trading-conditions-status",
                type,
            ) as ValriRoFeaturesResponse?
            return payload?.let { mapper.map(it) }
        }
    override val priceGapProtectionUrl: String
        get() = appConfig.priceGapProtectionUrl

    override val cymeNexProtectionUrl: String
        get() = appConfig.cymeNexProtectionUrl

    override val ultraTightStopLevelsUrl: String
        get() = appConfig.ultraTightStopLevelsUrl
}
