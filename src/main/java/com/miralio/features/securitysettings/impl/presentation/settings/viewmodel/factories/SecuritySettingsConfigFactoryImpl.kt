/*
 * Builds the startup configuration for the account widget's security tab from app settings, the
 * push device id and an experiment flag. createInitConfig builds three parts in turn (widget
 * options, style and storage) and passes them in that order to InitConfig. The OTP push experiment
 * value is read on each call, so every config reflects the toggle state at that moment.
 */
package com.miralio.features.securitysettings.impl.presentation.settings.viewmodel.factories

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.comons.mfp.api.models.ExperimentsConfig
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.StorageConfig
import com.miralio.comons.mfp.api.models.StyleConfig
import com.miralio.comons.mfp.api.models.WidgetConfig
import com.miralio.comons.mfp.api.models.WidgetId
import javax.inject.Inject

internal class SecuritySettingsConfigFactoryImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val experimentManager: ExperimentManager,
    private val pushSettingsRepository: PushSettingsRepository,
) : SecuritySettingsConfigFactory {

    override fun createInitConfig(): InitConfig {
        val widgetConfig = WidgetConfig(
            JsonObject.Builder()
                .put("id", WidgetId.MY_ACCOUNT.rawId)
                .apply {
                    put("hideLoader", false)
                    put("tabs", listOf("security_type"))
                    // removeSuffix prevents a double slash: a website URL that ends in "/" still
                    // gives "<base>/support", not "<base>//support".
                    put("supportUrl", "${appConfig.websiteUrl.removeSuffix("/")}/support")
                    // The device id is only sent when it is known
                    pushSettingsRepository.getDeviceId()?.let { put("deviceId", it) }
                }
                .build(),
        )

        val styleConfig = StyleConfig.Builder()
            .apply { setPadding(16) }
            .build()

        val storageConfig = StorageConfig.Builder()
            .apply {
                setExperiments(ExperimentsConfig
                    .Builder()
                    .apply { putExperiment(FeatureToggle.OTP_PUSH.key, buildOtpPushExperimentConfig()) }
                    .build())
            }
            .build()

        return InitConfig(widgetConfig, styleConfig, storageConfig)
    }

    /**
     * Wraps the OTP push toggle in a JSON object with one "value" entry, "ON" when enabled and
     * "OFF" otherwise; createInitConfig stores it under the toggle's key.
     */
    private fun buildOtpPushExperimentConfig() = JsonObject
        .Builder()
        .put("value", experimentManager.isFeatureEnabled(FeatureToggle.OTP_PUSH).asString())
        .build()

    private fun Boolean.asString(): String = if (this) "ON" else "OFF"
}
