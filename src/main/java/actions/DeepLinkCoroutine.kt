/*
 * Runs one action for a JSON string payload against PaymentViewModel, chosen by caseId, mostly
 * using the view model's router and gson. Case 0 downloads a file, caches it on the view model and
 * emits its name to analytics. Case 1 opens a screen named by the payload's widget id. Case 2
 * parses a redirect request and either navigates or hands it to the view model. Any other caseId
 * clears the URL repository and activates a verification token, and refreshes login when
 * activation succeeds. The secondary constructor swaps the argument order and fixes caseId at 1.
 */
package actions

import browser.BrowserAction
import com.google.gson.JsonObject
import entry.WalletEntry
import io.sentry.android.replay.capture.RouteAction
import jsondoc.JsonDocument
import kotlinx.coroutines.CoroutineScope
import kyc.openKyc
import links.LinkScope
import app.payment.redirect.RedirectPayload
import payments.PaymentRouteAction
import routes.RouteKeys
import java.util.Locale

/**
 * Coroutines started by [PaymentViewModel] for a JSON payload, selected by [caseId].
 */
class DeepLinkCoroutine(
    val viewModel: PaymentViewModel,
    val deepLink: String,
    val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(deepLink: String, viewModel: PaymentViewModel) : this(viewModel, deepLink, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (caseId) {
            0 -> {
                val file = vm.fileDownloader.downloadFile(deepLink)
                // The file is stored before the analytics emit, so the view model keeps the
                // reference even if emitting fails.
                vm.cachedFile = file
                vm.paymentAnalytics.emit(file.name)
            }

            1 -> {
                val router = vm.router
                val obj = JsonDocument(deepLink).optObject("widget")
                // A missing "widget" object leaves widgetId null; it then matches neither branch
                // and nothing opens.
                val widgetId = obj?.optString("id", "")
                if (widgetId == "kyc") {
                    val obj2 = obj?.optObject("props")
                    val string = obj2?.toString()
                    // A kyc widget without "props" opens nothing.
                    if (string != null) {
                        router.openKyc(props = string)
                    }
                } else if (widgetId == "myaccount") {
                    // The whole payload is passed on, not only the widget object.
                    router.selfActivationOpener.open(deepLink)
                }
            }

            2 -> {
                val entryPoint = vm.eventBusHeader
                val router = vm.router
                val gson = vm.gson
                val request = gson.fromJson(deepLink, JsonObject::class.java)
                // A missing "action" gives null, which is neither "history" nor "utre", so it
                // falls into the general redirect branch.
                val action = request.getAsJsonPrimitive("action")?.asString
                if (action == "history") {
                    val accountNumber = entryPoint.accountNumber()
                    // Without an account number, history is not opened.
                    if (accountNumber != null) {
                        router.paymentNavigator.openHistory(accountNumber)
                    }
                } else if (action != "utre") {
                    val redirectPayload: RedirectPayload = gson.fromJson(request, RedirectPayload::class.java)
                    // A wallet entry point skips the method check and opens the wallet route with
                    // the payload URL.
                    if (entryPoint is WalletEntry) {
                        val walletEntry = WalletEntry(redirectPayload.url)
                        router.navigationHost.graph
                            .scope(LinkScope())
                            .navigator()
                            .navigate(RouteKeys.routeOf("MFP_WALLET"), RouteAction(12, walletEntry))
                    } else {
                        // Lowercasing with Locale.ROOT lets "GET" and "get" both match, whatever
                        // the device locale.
                        val method = redirectPayload.method?.lowercase(Locale.ROOT)
                        if (method == "get") {
                            val url = redirectPayload.url
                            if (url.startsWith("/pa/")) {
                                // The payment redirect takes the path without the "/pa/" prefix.
                                val path = url.drop(4)
                                val paymentNavigator = router.paymentNavigator
                                paymentNavigator.navigator.navigate(
                                    RouteKeys.redirectRouteOf("PAYMENT_REDIRECT"),
                                    PaymentRouteAction(paymentNavigator, path, 1),
                                )
                            } else if (url.startsWith("/help_center")) {
                                router.navigationHost.graph
                                    .scope(LinkScope())
                                    .navigator()
                                    .navigate(RouteKeys.routeOf("HELP_CENTER"), RouteAction(13, router))
                            } else {
                                // Any other GET URL opens in the browser route.
                                router.navigationHost.graph
                                    .scope(LinkScope())
                                    .navigator()
                                    .navigateTo("BROWSER_APP", BrowserAction(url, 18))
                            }
                        } else {
                            // A null or non-GET method also ends up here.
                            vm.handleRedirect(redirectPayload)
                        }
                    }
                } else {
                    // A "utre" action reads its redirect fields from the nested "params" object
                    // and resolves them before handling.
                    val params: JsonObject = request.getAsJsonObject("params")
                    val redirectPayload: RedirectPayload = gson.fromJson(params, RedirectPayload::class.java)
                    vm.handleRedirect(vm.resolveRedirect(redirectPayload))
                }
            }

            else -> {
                // The repository is cleared before activation, whatever the result.
                vm.mfpUrlRepository.clear()
                val token = JsonDocument(deepLink).getString("verification_token")
                // Login is refreshed only when activate returns true.
                if (vm.downloadBase64File.activate(token!!)) {
                    vm.loginManager.refresh()
                }
            }
        }
    }
}
