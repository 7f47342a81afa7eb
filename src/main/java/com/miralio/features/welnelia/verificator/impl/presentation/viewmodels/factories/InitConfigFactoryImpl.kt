/*
 * Builds the verificator widget's InitConfig from a VerificatorAction in three parts. The widget
 * JSON carries the verificator widget id, the fixed module value "push", and the action's
 * operation type, metadata, verification uid and country. The style config sets a 16 dp padding. A
 * storage config with Sentry trace and baggage headers is added only when the action has a trace.
 */
package com.miralio.features.welnelia.verificator.impl.presentation.viewmodels.factories

import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.StorageConfig
import com.miralio.comons.mfp.api.models.StyleConfig
import com.miralio.comons.mfp.api.models.WidgetConfig
import com.miralio.comons.mfp.api.models.WidgetId
import com.miralio.features.welnelia.verificator.api.presentation.utils.VerificatorAction

import javax.inject.Inject

internal class InitConfigFactoryImpl @Inject constructor() : InitConfigFactory {
    override fun create(action: VerificatorAction): InitConfig {
        val widgetConfig = WidgetConfig(
            json = JsonObject.Builder()
                .put("id", WidgetId.VERIFICATOR.rawId)
                .put("module", "push")
                .put("operationType", action.operationType)
                .put("operationMetadata", action.operationMetadata)
                .put("verificationUid", action.verificationUid)
                .put("country", action.country)
                .build()
        )
        val styleConfig = StyleConfig.Builder()
            .setPadding(dp = 16)
            .build()
        // When sentryTrace is null, the let block is skipped, so InitConfig gets a null storage
        // config and baggage is dropped.
        val storageConfig = action.sentryTrace?.let {
            StorageConfig.Builder()
                .setSentryHeaders(
                    trace = it,
                    baggage = action.baggage
                )
                .build()
        }
        return InitConfig(widgetConfig, styleConfig, storageConfig)
    }
}
