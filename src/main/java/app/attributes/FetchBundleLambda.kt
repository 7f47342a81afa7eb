/*
 * Sends one of two remote calls, chosen by whether configName is null: with a name it calls
 * fetchConfig, and without one it calls sendBatch.
 */
package app.attributes

import app.instrument.CloseAllPositionsResult
import app.instrument.MarginRequirements
import app.instrument.RequestFactory
import app.ui.util2.ComposeHelpers

internal class FetchBundleLambda(private val configName: String?, private val stack: ShowAnimationEvent, private val stateType: String, private val exception: Attrs, private val data: List<RequestFactory>, private val connectionFlags: Boolean, private val hmrConfig: MarginRequirements?) {
    suspend fun invoke(): CloseAllPositionsResult {
        val api = stack.remoteApi
        val headers = exception.mode
        val context = exception.context
        return if (configName != null) {
            // Copying the context into a new map adds the flags for this call only and leaves
            // exception.context unchanged.
            val flags = context.toMutableMap()
            flags["hmr"] = connectionFlags.toString()
            // This is true only when hmrConfig is non-null and hasAnyEnabled returns true, so a
            // null config sends "false".
            val flexibleHmr = hmrConfig !== null && ComposeHelpers.hasAnyEnabled(hmrConfig)
            flags["flexible_hmr"] = flexibleHmr.toString()
            // Only the first RequestFactory is sent, and an empty list passes null.
            api.fetchConfig(stateType, configName, headers, data.firstOrNull(), flags)
        } else {
            // The whole list is sent with the original context and without the hmr flags.
            api.sendBatch(stateType, headers, data, context)
        }
    }
}
