/*
 * Gives page JavaScript a set of methods it can call. Each method takes one JSON string. run
 * parses it into RunPayload and sends the "kyc", "deposit" and "withdrawal" actions to the
 * fragment's routers. shareStrategy and strategyCreated only read single string fields through
 * extractJsonValue. Android calls @JavascriptInterface methods on a WebView background thread, not
 * on the main thread. Each method reaches the fragment's routers, analytics and use cases through
 * the fragment passed to the constructor.
 */
package com.miralio.features.ralvovo.impl.presentation.views

import analytics4.Event
import analytics.EventCategory
import android.content.Intent
import android.webkit.JavascriptInterface
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import ww1.n_2

internal class RalvoVoJsBridge(private val fragment: RalvoVoWebFragment) {

    @JavascriptInterface
    fun run(payload: String) {
        fragment.lifecycleLogger.logVerbose("run: $payload")
        try {
            // A parse failure, or any exception raised while routing, is caught below and logged.
            // Nothing is returned to the page.
            val data = fragment.gson.d(RalvoVoWebFragment.RunPayload::class.java, payload)
            // An action that matches none of the branches is ignored without logging.
            when (data.action) {
                "kyc" -> {
                    fragment.reloadWebViewOnStart = true
                    fragment.ralvoVoWebRouter.kycRouter.openKyc(
                        eventCategory = EventCategory.UNDEFINED,
                        actionSource = "threshold_300",
                    )
                }

                "deposit" -> {
                    // A deposit only starts when params has an accountNumber. For example, params
                    // {"accountNumber":"123"} opens a deposit for "123", while missing params or a
                    // missing key does nothing.
                    val accountNumber = data.params?.get("accountNumber")
                    if (accountNumber != null) {
                        fragment.ralvoVoWebRouter.paymentRouter.openDeposit(
                            accountNumber = accountNumber,
                            eventCategory = EventCategory.UNDEFINED,
                        )
                    }
                }

                "withdrawal" -> {
                    val accountNumber = data.params?.get("accountNumber")
                    if (accountNumber != null) {
                        fragment.ralvoVoWebRouter.paymentRouter.openWithdrawal(
                            accountNumber = accountNumber,
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            fragment.lifecycleLogger.logException(exception)
        }
    }

    @JavascriptInterface
    fun shareStrategy(payload: String) {
        fragment.lifecycleLogger.logVerbose("shareStrategy: $payload")
        // Returns null for text that is not valid JSON or has no "url" key, and then nothing is
        // shared.
        val link = extractJsonValue(payload, "url")
        if (link != null) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            // A null title gives a chooser without a custom heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            fragment.startActivity(shareIntent)
        }
    }

    @JavascriptInterface
    fun strategyCreated(payload: String) {
        fragment.lifecycleLogger.logVerbose("strategyCreated: $payload")
        val number = extractJsonValue(payload, "accountNumber")
        if (number != null) {
            fragment.ralvoVoAnalytics.tracker.track(
                Event("st_account_created", mapOf("number" to number)),
            )
            val selectAccountUseCase = fragment.selectAccountUseCase
            // If there is no current scope, this call is skipped, but the accounts update below
            // still runs.
            selectAccountUseCase.scopeProvider.currentScope()?.C(number)
            val accountsUpdater = selectAccountUseCase.accountsUpdater
            // Launching in the updater's own scope runs the suspending update without blocking the
            // bridge thread.
            accountsUpdater.scope.launch { accountsUpdater.update() }
        }
    }

    private companion object {
        /**
         * Parses the whole payload as a string map and looks up the key. A parse failure becomes
         * null, orEmpty turns that into an empty map, and the lookup then returns null. For
         * example, {"url":"x"} with the key "url" gives "x", and "oops" gives null.
         */
        fun extractJsonValue(json: String, key: String): String? =
            runCatching {
                // The anonymous subclass keeps the generic Map<String, String> type, which would
                // otherwise be erased at runtime.
                val type = object : TypeToken<Map<String, String>>() {}.type
                n_2().e<Map<String, String>>(
                    json,
                    @Suppress("UNCHECKED_CAST") (TypeToken.get(type) as TypeToken<Map<String, String>>),
                )
            }.getOrNull().orEmpty()[key]
    }
}
