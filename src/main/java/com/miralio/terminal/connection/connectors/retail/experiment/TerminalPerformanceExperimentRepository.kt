/*
 * Asks the session store for the terminal-performance experiment, can refresh its token, and turns
 * the experiment's JSON payload into a TerminalPerformanceExperiment. A non-participating variant,
 * a missing payload or a payload that cannot be parsed gives null. Each payload string is compared
 * with one fixed value, and any other value selects the other enum option.
 */
package com.miralio.terminal.connection.connectors.retail.experiment

import app.logging.Logger2.Companion.createTagFromString as createLogger
import app.session2.ExperimentKey
import app.session2.ExperimentVariant2
import app.session2.SessionStore
import com.google.gson.reflect.TypeToken
import terminal.performance.ConnectionInfo
import terminal.performance.ConnectionSource
import terminal.performance.TerminalPerformanceExperiment
import kotlin.coroutines.cancellation.CancellationException

class TerminalPerformanceExperimentRepository(
    private val experimentManager: SessionStore,
) {
    private val logger = createLogger("GetTerminalPerformanceExperimentImpl")

    suspend fun getExperimentParticipation(
        refreshExperimentToken: Boolean
    ): TerminalPerformanceExperiment? {
        // Any failure other than cancellation, including from sendCode or refreshToken, is logged
        // and gives null.
        return runCatching {
            val experimentInfo = experimentManager.sendCode(ExperimentKey.TERMINAL_PERFORMANCE)
            if (refreshExperimentToken) {
                // The refresh runs after sendCode, so experimentInfo was read before the token was
                // refreshed.
                experimentManager.refreshToken(ExperimentKey.TERMINAL_PERFORMANCE)
            }
            if (experimentInfo.resolveParticipation() == ExperimentVariant2.NOT_PARTICIPATE) {
                return@runCatching null
            }
            // An unparsable payload is treated as no payload
            val payload = experimentInfo.payload?.let { payloadJson ->
                val typeOfT = PayloadTypeToken().type
                runCatching {
                    // The payload is turned back into text and parsed with the Gson instance that
                    // comes with the experiment info.
                    experimentInfo.gson.fromJson(payloadJson.toString(), TypeToken.get(typeOfT))
                }.getOrNull() as Payload?
            }
                ?: return@runCatching null

            // The comparisons are exact and case-sensitive: connection_method "want_to_trade" with
            // account_state_method "Separate_Calls" gives WANT_TO_TRADE and CONSOLIDATED_CALL.
            TerminalPerformanceExperiment(
                connectionMethod =
                    if (payload.connectionMethod == "want_to_trade") ConnectionSource.WANT_TO_TRADE else ConnectionSource.CLIENT_SIDE_GENERATION,
                accountStateMethod = if (payload.accountStateMethod == "separate_calls") ConnectionInfo.SEPARATE_CALLS else ConnectionInfo.CONSOLIDATED_CALL
            )
        }.getOrElse {
            // Cancellation is rethrown so that a cancelled caller stops instead of receiving null.
            if (it is CancellationException) throw it
            logger.logException(it)
            null
        }
    }
}
