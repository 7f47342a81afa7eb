/*
 * A WebView that turns on JavaScript, DOM storage and media autoplay on creation; initialize then
 * adds the event bridge, installs the client and loads the page. The public properties are read
 * only inside initialize, so any change made after that call has no effect on the loaded page.
 */
package com.miralio.commons.mfp.impl.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.miralio.commons.logger.Logger
import com.miralio.commons.mfp.impl.consumers.EventConsumer
import com.miralio.commons.mfp.impl.js.JsMethodsStack
import com.miralio.comons.mfp.api.consumers.MfpEventConsumer
import com.miralio.comons.mfp.api.url.MfpUrl

@SuppressLint("SetJavaScriptEnabled")
class MfpHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): WebView(context, attrs, defStyle) {

    var logger: Logger? = null
    var shouldOverrideUrlLoading: ((String) -> Boolean)? = null

    var ignoreSslErrors: Boolean = false
    /**
     * runJsMethodsStack passes each string the stack yields to loadUrl, so entries run in the
     * current page.
     */
    var jsMethodsStack: JsMethodsStack = JsMethodsStack()
    var eventConsumers: List<MfpEventConsumer> = emptyList()

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        // Configure webview.
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Lets page audio and video start without a user tap.
            mediaPlaybackRequiresUserGesture = false
        }
    }

    internal fun runJsMethodsStack() {
        logger?.debug("Execute JS methods stack")
        jsMethodsStack.execute { loadUrl(it) }
    }

    fun initialize(url: MfpUrl) {
        logger?.debug("Initialize MFP: $url")

        // Add event consumer JS interface to the webview.
        if (eventConsumers.isNotEmpty()) {
            // Page scripts reach the consumers through the global name Android; with an empty list
            // no bridge is added at all.
            addJavascriptInterface(EventConsumer(eventConsumers), "Android")
        }

        // The JS methods stack is executed only on the first page start.
        var jsMethodsStackExecuted = false

        // Configure webview client.
        webViewClient = MfpWebViewClient(
            logger = logger,
            ignoreSslErrors = ignoreSslErrors,
            shouldOverrideUrlLoading = shouldOverrideUrlLoading,
            onPageStarted = {
                if (!jsMethodsStackExecuted) {
                    // The flag belongs to this initialize call, so each later page start skips the
                    // stack, but calling initialize again runs it once more.
                    runJsMethodsStack()
                    jsMethodsStackExecuted = true
                }
            }
        )

        // Load MFP url.
        loadUrl(url.toString())
    }
}
