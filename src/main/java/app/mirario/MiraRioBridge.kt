/*
 * Connects a chart web page to the app. sendCommand maps chart actions through the command mapper
 * and hands them to the WebView holder inside the shared scope. attachPresenter builds the bridge
 * view and registers a "MobileBridge" listener limited to the page's origin. That listener passes
 * incoming messages to the holder together with the same scope. attachPresenter throws before
 * loading the page if the listener feature is missing or Chrome is older than 91.
 */
package app.mirario

import app.logging.Logger2
import android.net.Uri
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.browser.UnsupportedBrowserException
import app.chart.messages.ChartAction
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.MiraRioViewModel
import app.flow13.CoroutineDispatchers
import app.logging.coroutines.LoggingExceptionHandler
import app.webview.WebViewHolder
import app.wrapper.ObjectDelegate
import com.google.firebase.messaging.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MiraRioBridge(
        private val webViewHolder: WebViewHolder,
        private val commandMapper: ObjectDelegate,
        dispatchers: CoroutineDispatchers
) {

    private val tag = Logger2.createTagFromString("MiraRioImpl")

    /**
     * SupervisorJob keeps one failed send from cancelling the others, and failures are logged
     * under the tag.
     */
    private val scope: CoroutineScope = CoroutineScope(
            SupervisorJob() + dispatchers.common + LoggingExceptionHandler(tag)
    )

    fun sendCommand(command: ChartAction) {
        tag.logVerbose("sendCommand: $command")
        // Returns at once; the mapping and sending run later in the scope.
        scope.launch { webViewHolder.send(commandMapper.map(command)) }
    }

    @Throws(UnsupportedBrowserException::class)
    fun attachPresenter(
            presenter: MiraRioViewModel
    ) {
        val holder = webViewHolder
        holder.logger.logVerbose("init")
        val bridgeWebView = x_2(holder.config.context, holder.config.url)
        val onMessage: (String?) -> Unit = { data -> holder.onMessage(scope, data) }
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            // This is an IllegalStateException, not the declared UnsupportedBrowserException.
            throw IllegalStateException("WEB_MESSAGE_LISTENER does not supported")
        }
        // Only pages from this origin can post messages; the path and query are dropped.
        val allowedOrigin = originOf(bridgeWebView.e as String)
        WebViewCompat.addWebMessageListener(bridgeWebView.x(), "MobileBridge", setOf(allowedOrigin)) { _, message, _, _, _ ->
            onMessage(message.data)
        }
        // The presenter is set before the page is loaded at the end of this method.
        holder.messageHandler.presenter = presenter
        // Major Chrome version taken from the WebView's user agent; null when it can't be read
        val chromeVersion: Int? = try {
            // For "Chrome/114.0.5735.196" the group is "114.0.5735.196", and the text before the
            // first dot gives 114.
            Regex("Chrome/([0-9.]+)").find(bridgeWebView.x().settings.userAgentString)
                    ?.groupValues
                    ?.takeIf { it.size > 1 }
                    ?.get(1)
                    ?.substringBefore(".")
                    ?.toIntOrNull()
        } catch (e: Throwable) {
            null
        }
        // A missing or unparsable version is rejected too: 90 throws and 91 passes. The listener
        // and presenter are already set when this throws.
        if (chromeVersion == null || chromeVersion < 91) {
            throw UnsupportedBrowserException("Browser version is not supported")
        }
        bridgeWebView.x().loadUrl(bridgeWebView.e as String)
        // The view is stored only after every check passes.
        holder.webView = bridgeWebView
    }

    private fun originOf(url: String): String {
        val uri = Uri.parse(url)
        val port = if (uri.port != -1) ":${uri.port}" else ""
        return "${uri.scheme}://${uri.host}$port"
    }
}
