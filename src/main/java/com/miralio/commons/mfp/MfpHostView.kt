/*
 * A WebView that loads a page and, once that page first finishes loading, configures and shows a
 * widget by running JavaScript calls in it. Events sent back from the page arrive through a
 * JavaScript interface and go to every registered consumer whose event name matches. widgetId and
 * config must be set before loadUrl. Consumers must be added before loadUrl for the bridge to be
 * installed at all.
 */
package com.miralio.commons.mfp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.miralio.commons.mfp.eventconsumer.MfpEventConsumer
import com.miralio.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet

@SuppressLint("SetJavaScriptEnabled")
class MfpHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var widgetId: String? = null
    var config: String? = null
    var padding: Int = 0
    var jwt: String? = null

    var language: String = ""

    var ignoreSslErrors: Boolean = false

    /**
     * onEvent runs on a WebView bridge thread while consumers may be added or removed on another
     * thread, so this set lets it iterate without a concurrent-modification error. Adding the same
     * consumer twice keeps one entry.
     */
    private val eventConsumers = CopyOnWriteArraySet<MfpEventConsumer>()

    private val logger = Logger.get(this)

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
    }

    /**
     * This calls the superclass loadUrl directly, because the overridden loadUrl would replace the
     * client and demand widgetId and config again.
     */
    private fun runJavascript(js: String) {
        super.loadUrl("javascript: $js")
    }

    /**
     * The showWidget call always runs last, after the optional JWT, consumer interface and padding
     * calls and the host config. A padding of 0 sends no container style.
     */
    internal fun showWidget(
        widgetId: String,
        config: String,
        supportsConsumers: Boolean,
        jwt: String?
    ) {
        if (jwt != null) {
            runJavascript(jwtScript(jwt))
        }
        if (supportsConsumers) {
            runJavascript(consumerInterfaceScript())
        }
        if (padding != 0) {
            runJavascript(containerStyleScript(padding.toString()))
        }
        runJavascript(hostConfigScript(language))
        runJavascript(showWidgetScript(widgetId, config))
    }

    fun addEventConsumer(consumer: MfpEventConsumer) {
        eventConsumers.add(consumer)
    }

    fun removeEventConsumer(consumer: MfpEventConsumer) {
        eventConsumers.remove(consumer)
    }

    override fun loadUrl(url: String) {
        val widgetId = this.widgetId ?: throw IllegalStateException(
            "widgetId must be initialised"
        )
        val config = this.config ?: throw IllegalStateException(
            "config must be initialised"
        )

        // This is read once, at load time. If no consumer is registered yet, no bridge or consumer
        // interface is set up for this page, even if consumers are added later.
        val hasConsumers = eventConsumers.isNotEmpty()
        if (hasConsumers) {
            addJavascriptInterface(EventConsumer(), "Android")
        }

        // The loaded flag keeps showWidget to one run per loadUrl, even if onPageFinished fires
        // more than once.
        var loaded = false
        // Each loadUrl installs a new client. widgetId and config are captured now, but jwt is
        // read from the property when the page finishes.
        webViewClient = MfpWebViewClient(ignoreSslErrors) {
            if (!loaded) {
                showWidget(
                    widgetId = widgetId,
                    config = config,
                    jwt = jwt,
                    supportsConsumers = hasConsumers
                )
                loaded = true
            }
        }
        super.loadUrl(url)
    }

    inner class EventConsumer {
        @JavascriptInterface
        fun onEvent(event: String, payload: String) {
            logger.debug("onEvent($event, $payload)")
            // If no consumer's getEvent matches, the event is only logged.
            eventConsumers.forEach {
                if (it.getEvent() == event) {
                    it.consume(payload)
                }
            }
        }
    }

    companion object {

        /**
         * The page passes an object with event and payload fields. The payload is turned into a
         * JSON string before it reaches the bridge named "Android".
         */
        fun consumerInterfaceScript(): String {
            return """
                window.mfpConsumerInterface = {
                    onEvent: (data) => {
                        Android.onEvent(data.event, JSON.stringify(data.payload))
                    }
                }
            """.trimIndent()
        }

        fun hostConfigScript(language: String): String {
            return """
                window.mfp.setHostConfig({
                  hostId: 'forexMobile',
                  language: '$language',
                  device: 'android'
                }) 
            """.trimIndent()
        }

        fun jwtScript(jwt: String): String {
            return "window.mfp.setJwt('$jwt')"
        }

        /**
         * For a padding of 16, this produces padding: '16px'.
         */
        fun containerStyleScript(padding: String): String {
            return """
               window.mfp.setContainerStyle({ 
                padding: '${padding}px' 
               })
            """.trimIndent()
        }

        /**
         * config is inserted without quotes, so it must already be valid JavaScript, such as JSON
         * text. id is wrapped in single quotes.
         */
        fun showWidgetScript(id: String, config: String): String {
            return "window.mfp.showWidget('$id', $config)"
        }
    }
}
