/*
 * Builds an InitConfig that pairs a verificator widget with a padded style. The widget JSON asks
 * for the ENABLE_VERIFIED_DEVICE operation and carries the device id taken from the push settings
 * repository.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.factories

import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.StyleConfig
import com.miralio.comons.mfp.api.models.WidgetConfig
import com.miralio.comons.mfp.api.models.WidgetId
import javax.inject.Inject

internal class InitConfigFactoryImpl @Inject constructor(
    private val pushSettingsRepository: PushSettingsRepository,
) : InitConfigFactory {

    /**
     * Reads the device id on every call, so each config holds the repository's value at the moment
     * it is created.
     */
    override fun create(): InitConfig {
        // The additionalData entry is its own nested JSON object that holds device_id. A null id
        // is sent as an empty string; the key is never left out.
        val widgetConfig = WidgetConfig(
            json = JsonObject.Builder()
                .put("id", WidgetId.VERIFICATOR.rawId)
                .put("operationType", "ENABLE_VERIFIED_DEVICE")
                .put(
                    "additionalData",
                    JsonObject.Builder()
                        .put("device_id", pushSettingsRepository.getDeviceId() ?: "")
                        .build()
                )
                .build()
        )
        // Padding is set to 16 and the style has no other settings.
        val styleConfig = StyleConfig.Builder()
            .apply { setPadding(16) }
            .build()


        return InitConfig(widget = widgetConfig, style = styleConfig)
    }
}
