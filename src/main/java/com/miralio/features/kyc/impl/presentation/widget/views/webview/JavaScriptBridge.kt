/*
 * Lets JavaScript running in a WebView report analytics events, ask for KYC navigation and resize
 * the view that hosts it. WebView calls these @JavascriptInterface methods on a background thread,
 * so each handler only logs and then hands its work to a coroutine. Event parsing and sending run
 * on IO, while router calls and view changes run on the main dispatcher. The host view starts
 * hidden and appears only once the page reports a positive height.
 */
package com.miralio.features.kyc.impl.presentation.widget.views.webview

import android.view.View
import android.webkit.JavascriptInterface
import androidx.core.view.isVisible
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutHeight
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.logger.Logger
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class JavaScriptBridge(
    private val analytics: AppAnalytics,
    private val router: LordeRixRouter,
    private val gson: Gson,
    private val view: View
) {
    private val logger = Logger.get(this)

    init {
        // The view stays hidden until onSizeSet reports a height above zero.
        view.gone()
    }

    /**
     * GlobalScope ties the work to no lifecycle, and the call returns to JavaScript without
     * waiting for it.
     */
    private fun launchOnIo(action: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            action()
        }
    }

    private fun launchOnMain(action: () -> Unit) {
        // Main.immediate runs the action at once if already on the main thread and posts it
        // otherwise, because view and router calls must run there.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            action()
        }
    }

    @JavascriptInterface
    fun onLogEvent(name: String, eventParams: String?) {
        logger.debug("onLogEvent($name, $eventParams)")
        launchOnIo {
            // Missing params become an empty map; a parsing failure drops the event
            val params: Map<String, String>? = runCatching {
                // The TypeToken keeps the generic Map type for Gson.
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val attrs: Map<String, Any>? = gson.fromJson(eventParams, type)
                // Values become strings through toString, so a nested list such as ["a","b"]
                // arrives as [a, b].
                attrs?.mapValues { it.value.toString() } ?: emptyMap()
            }.onFailure {
                logger.error(
                    RuntimeException(
                        "Parsing of event $name with params $eventParams has failed",
                        it
                    )
                )
            }.getOrNull()
            // The event is sent only when parsing succeeded.
            params?.let {
                analytics.sendEvent(Event(name, it))
            }
        }
    }

    @JavascriptInterface
    fun onReady() {
        logger.debug("onReady")
    }

    @JavascriptInterface
    fun onRedirectKyc(threshold: String?) {
        logger.debug("onRedirectKyc($threshold)")
        // A null threshold reaches the router as null.
        launchOnMain { router.openKyc(threshold = threshold) }
    }

    @JavascriptInterface
    fun onRedirectExtendedKyc(extendedKycId: String?) {
        logger.debug("onRedirectExtendedKyc($extendedKycId)")
        // This always opens KYC with the router's default arguments, and the id is only logged.
        launchOnMain { router.openKyc() }
    }

    @JavascriptInterface
    fun onSizeSet(height: Int) {
        logger.debug("onSizeSet($height)")
        launchOnMain {
            // A height of zero or below hides the view, while a height of 120 shows it at 120 dp
            // converted to pixels.
            view.isVisible = height > 0
            view.layoutHeight = view.dpToPx(height)
        }
    }
}
