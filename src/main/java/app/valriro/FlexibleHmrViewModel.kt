/*
 * Builds an embedded widget in init from an SdkConfig that carries the view model scope, a fixed
 * JSON widget description, an error-reporting label and a REDIRECT notification handler. URL
 * clicks inside the widget come back through UrlClickHandler with behavior 0, which calls
 * handleUrl. That method sends each URL to a PDF screen, an in-app web view, a mail URI action or
 * the action router. A "viewed" analytics event is sent on creation. onClose sends the matching
 * "closed" event, refreshes the profile tab and navigates back.
 */
package app.valriro

import android.net.Uri
import androidx.lifecycle.viewModelScope
import analytics4.Origin
import analytics4.EventSink
import app.analytics.AnalyticsEvent
import com.miralio.core.presentation.BaseViewModel
import app.compose5.UiHelpers
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.SentryConfig
import app.config.Widget
import app.data.flow.BranchingCoroutine
import app.events.handlers.NotificationEventHandler
import app.featureflags.ContextUriAction
import app.flow.emit3.MfpWidget
import app.help2.HelpCenterLinks
import app.navigation14.SymbolActionFactory
import app.bridge3.SecurityCheckTask
import app.webview2.MfpWidgetFactory
import app.flow13.CoroutineDispatchers
import profile.TabProfileRefreshTrigger

class FlexibleHmrViewModel(
    mfpWidgetFactory: MfpWidgetFactory,
    private val dispatchers: CoroutineDispatchers,
    private val router: HelpCenterLinks,
    private val tabProfileRefreshTrigger: TabProfileRefreshTrigger,
    private val analytics: EventSink
) : BaseViewModel() {

    private val widget: MfpWidget

    init {
        val config = SdkConfig(
            scope = viewModelScope,
            initConfig = InitConfig(
                widget = Widget(
                    json = JsonBuilder().apply {
                        // These three key and value pairs are the entire widget JSON; keys and
                        // values are passed exactly as the widget expects them.
                        putValue("trading_ce", "scope")
                        putValue("hmrStandalone", "module")
                        putValue("mobile-platform", "platform")
                    }.toJsonObject()
                )
            ),
            sentryConfig = SentryConfig("Flexible HMR"),
            eventHandlers = listOf(
                NotificationEventHandler(
                    eventType = "REDIRECT",
                    delegate = BranchingCoroutine(this, null, 13)
                )
            )
        )

        // The interceptor is attached to the new widget before it is stored, so every URL click
        // from this widget reaches handleUrl.
        widget = mfpWidgetFactory.createWidget(config).apply {
            callbacks.urlInterceptor = UrlClickHandler(
                behavior = 0,
                target = this@FlexibleHmrViewModel
            )
        }

        analytics.onParams(event = AnalyticsEvent("hmr_status_viewed"))
    }

    fun onClose() {
        analytics.onParams(AnalyticsEvent("hmr_status_closed"))

        // The profile tab is refreshed before navigating back, so it is stale as little as
        // possible when it is shown again.
        tabProfileRefreshTrigger.refresher.refresh()

        router.navigator.back()
    }

    fun handleUrl(url: String) {
        when {
            url.endsWith(".pdf") ->
                router.navigator.open(
                    sharedElement = UiHelpers.transitionXName("PDF"),
                    screenFactory = SecurityCheckTask(
                        streamType = 15,
                        sourceView = router,
                        url = url
                    )
                )

            url.startsWith("https://") ->
                router.navigator.navigate(
                    "TRADING_CONDITIONS_WEBVIEW",
                    SymbolActionFactory(
                        url = url,
                        type = 5
                    )
                )

            url.startsWith("mailto:") -> {
                val mailUri = Uri.parse(url)

                router.navigator.navigate(
                    "TRADING_CONDITIONS_URI",
                    ContextUriAction(
                        uri = mailUri,
                        kind = 4
                    )
                )
            }

            else -> {
                // For "trade/deposit?x=1" the destination is "trade/deposit" and params is "x=1";
                // a URL without "?" passes the whole URL as both destination and params.
                val destination =
                    url.split("?").firstOrNull() ?: return

                // last() takes only the part after the final "?", so "a?b?c" gives params "c".
                val params = url.split("?").last()

                router.actionRouter.route(
                    destination,
                    params,
                    Origin(
                        origin = "flexible_hmr",
                        streamType = null
                    )
                )
            }
        }
    }
}
