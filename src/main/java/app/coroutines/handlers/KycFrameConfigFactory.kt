/*
 * Builds the init config for an embedded KYC widget. Fixed options, a localized steps label, a
 * support URL and a remotely configured CSS value are extended by one branch per header subtype
 * and paired with a fixed padding and background style.
 */
package app.coroutines.handlers

import android.content.Context
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonObject
import app.config.StyleConfig
import app.config.Widget
import app.parcel.base.DocumentsOption
import app.kyc.entry.ParcelableHeader
import app.kyc.entry.WithOperations
import app.kyc.entry.WithParamsJson
import app.kyc.entry.WithThreshold
import app.startup.StartupConfig
import app.style.Writer
import app.dispatch.ActionHandler
import com.miralio.android.pa.R
import unnamed.AppUtils

class KycFrameConfigFactory(
    private val args: ParcelableHeader,
    private val context: Context,
    private val appConfig: StartupConfig
) {

    suspend fun buildKycConfig(): InitConfig {
        // Suspends on the remote config lookup for REMOTE_ASSET_KEY.
        val customCss = appConfig.getRemoteString(REMOTE_ASSET_KEY)
        val widgetOptions = JsonBuilder().apply {
            // putValue takes the value first and the key second.
            putValue("kyc", "id")
            putValue(false, "withoutStepsIndicator")
            putValue(context.getString(R.string.kyc_progress_view_label_steps), "stepsTitle")
            putValue("${appConfig.getSecondaryUrl()}/support", "supportUrl")
            putValue(customCss, "customCss")
        }

        when (val arg = args) {
            is WithOperations -> {
                // Picks the first DocumentsOption among the operations. When there is none,
                // skippableDocuments is null.
                val porConfig = arg.operations.firstOrNull { it is DocumentsOption }
                val skippableDocuments = (porConfig as? DocumentsOption)?.skippable

                // Operation tokens keep the order of arg.operations.
                widgetOptions.putValue(arg.operations.map { it.token }, "operations")
                widgetOptions.putObjectEntry(AppUtils.build<JsonBuilder>(ActionHandler(24, skippableDocuments)), "porConfig")
            }
            is WithThreshold -> {
                widgetOptions.putValue(arg.threshold, "threshold")
            }
            is WithParamsJson -> {
                // Adds the parsed entries of the header's own JSON to the options built above.
                widgetOptions.putAll(AppUtils.parseJsonObject(arg.paramsJson))
            }
            else -> throw vy1.p_2(0)
        }

        val config = Widget(jsonObject = widgetOptions.toJsonObject())
        val style = Writer().apply {
            // As with putValue, the CSS property name is the second argument.
            put(Writer.createValue(null, "16px"), "padding")
            put(Writer.createValue(null, "var(--c-background-paper)"), "background")
        }.let { StyleConfig(JsonObject(it)) }

        return InitConfig(config = config, style = style)
    }

    companion object {
        private const val REMOTE_ASSET_KEY = "kyc_frame_css_url"
    }
}
