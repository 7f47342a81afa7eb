/*
 * Builds an MfpWidget around a new WebView. The WebView is created on the current activity when
 * one is tracked, and on the stored context otherwise. It is set up for focus, JavaScript, DOM
 * storage and media playback without a gesture. It is then wrapped with the dispatchers and the
 * config's coroutine scope, and the session factory loads the config onto the finished widget.
 */
package app.webview2

import android.webkit.WebView
import app.config.SdkConfig
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.webview.WebViewSessionFactory

public class MfpWidgetFactory(
    public val dispatchers: CoroutineDispatchers,
    public val mfpWebViewFactory: WebViewFactory,
    public val mfpWidgetSetup: WebViewSessionFactory
) {
    /** Create a new MfpWidget with the given config. */
    public fun createWidget(configuration: SdkConfig): MfpWidget {
        // Prefer the current activity as context, fall back to the application context
        val webViewContext = mfpWebViewFactory.currentActivityProvider.getCurrentActivity() ?: mfpWebViewFactory.context
        val webView: WebView = WebView(webViewContext).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // This lets media inside the page start playing without a user tap.
                mediaPlaybackRequiresUserGesture = false
            }
        }

        val mfpWidget = MfpWidget(
            webView = webView,
            coroutineDispatchers = dispatchers,
            coroutineScope = configuration.coroutineScope
        )
        mfpWidgetSetup.loadOnWidget(
            configuration = configuration,
            widget = mfpWidget
        )
        return mfpWidget
    }
}
