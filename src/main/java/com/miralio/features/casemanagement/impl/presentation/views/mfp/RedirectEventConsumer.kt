/*
 * Acts only on the "REDIRECT" event and ignores every other event name. Its JSON body is parsed
 * into Payload on the injected coroutine scope. The action then opens transaction history, the
 * help center URL from AppConfig, or the URL from the complaints policy factory. Unknown actions
 * are logged at debug level. Any exception from parsing or navigation is logged as an error
 * instead of reaching the caller.
 */
package com.miralio.features.casemanagement.impl.presentation.views.mfp

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.logger.Logger
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter
import com.miralio.features.casemanagement.impl.presentation.views.mfp.factories.ComplaintsHandlingPolicyUrlFactory
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RedirectEventConsumer @Inject constructor(
    private val gson: Gson,
    private val router: CaseManagementRouter,
    private val coroutineScope: CoroutineScope,
    private val complaintsHandlingPolicyUrlFactory: ComplaintsHandlingPolicyUrlFactory,
    private val appConfig: AppConfig,
) : MfpEventConsumer {

    private val logger = Logger.get(this)

    override fun consume(event: String, json: String) {
        when (event) {
            "REDIRECT" -> {
                // Because the work runs in a launched coroutine, consume returns before navigation
                // happens.
                coroutineScope.launch {
                    try {
                        val payload = gson.fromJson(json, Payload::class.java)
                        // A null payload or missing action falls to the else branch. For example,
                        // {"action":"payments"} opens history, while {} is only logged.
                        when (payload?.action) {
                            ACTION_PAYMENTS -> router.openTransactionHistory()
                            ACTION_SUPPORT_BROWSER -> router.openBrowser(appConfig.helpCenterUrl)
                            ACTION_COMPLAINTS_BROWSER -> router.openBrowser(complaintsHandlingPolicyUrlFactory.create())
                            else -> logger.debug("Action is not supported: $json")
                        }
                    } catch (t: Throwable) {
                        // Malformed JSON makes Gson throw, so it ends up here and is logged
                        // together with the raw body.
                        logger.error(RuntimeException("Could not consume $json", t))
                    }
                }
            }

            else -> Unit
        }
    }

    data class Payload(@SerializedName("action") val action: String)

    companion object {
        const val ACTION_PAYMENTS = "payments"
        const val ACTION_SUPPORT_BROWSER = "support-browser"
        const val ACTION_COMPLAINTS_BROWSER = "complaints-browser"
    }
}
