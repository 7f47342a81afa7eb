/*
 * Turns a JSON payload into one router move, choosing how to read it by mode. Mode 0 opens the
 * deposit screen when "action" is "deposit". Mode 1 closes the popup only on an explicit false
 * "show". The default mode opens the KYC wizard, opens a browser for an extracted URL, or else
 * closes the popup.
 */
package app.deeplink

import app.factory.ScreenAction
import app.ui.bridge.MultiCallback
import flowrouting.FlowRouter
import json.Writer
import kotlinx.coroutines.CoroutineScope
import kycaction.ActionType
import app.wiring.SwitchTask
import app.compose5.UiHelpers
import unnamed.SupportUtils

class DeepLinkActionJob(private val viewModel: PopupViewModel, private val json: String, private val mode: Int) {

    /**
     * The two-argument form always uses mode 2, which falls into the general branch below.
     */
    constructor(json: String, viewModel: PopupViewModel) : this(viewModel, json, 2)

    suspend operator fun invoke(scope: CoroutineScope) {
        val router = viewModel.router
        when (mode) {
            0 -> {
                val action = if (Writer(json).optString("action", "") == "deposit") ActionType.DEPOSIT else null
                when (action) {
                    null -> router.closeRouter()
                    ActionType.DEPOSIT -> router.getRouter().navigateTo("DEPOSIT", MultiCallback(13, router))
                }
            }
            1 -> {
                // A missing "show" key counts as true, so only an explicit false closes the
                // router.
                if (!Writer(json).optBoolean("show", true)) {
                    router.closeRouter()
                }
            }
            else -> {
                val parsed = SupportUtils.parseJsonObject(json)
                if (parsed.optString("action") == "extendedKyc") {
                    val params = parsed.optString("params")
                    (router.first as FlowRouter).replace(UiHelpers.screenKeys("KYC_WIZARD"), SwitchTask(13, router, params))
                } else {
                    // The whole raw JSON goes to the URL extractor, and a null result falls
                    // through to closing the router.
                    val url = viewModel.redirectUrlFactory.extractOpenUrl(json)
                    if (url != null) {
                        router.getRouter().startScreen("BROWSER_APP", ScreenAction(url, 10))
                    } else {
                        router.closeRouter()
                    }
                }
            }
        }
    }
}
