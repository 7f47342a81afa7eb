/*
 * Swap-free benefit video screen built on VideoPreviewViewModel, which is given
 * VideoType.SWAP_FREE. It creates an embedded widget from four fixed entries plus the resolved
 * language, and it handles the widget's SIZE and REDIRECT events. URLs clicked in the widget go
 * through openUrl to a document, browser, mail or in-app action.
 */
package app.sync3

import analytics4.EventSink
import analytics4.UndefinedEvent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.adapter3.ServiceAdapter
import app.conditions.VideoType
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.SentryConfig
import app.config.Widget
import app.data.model.InformationViewModelArgs
import app.events.handlers.NotificationEventHandler
import app.factory.ScreenAction
import app.featureflags.ContextUriAction
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.presentation.hmr.HmrPeriodHelper
import app.session2.SessionStore
import app.trading8.VideoPreviewViewModel
import app.webview2.MfpWidgetFactory
import io.sentry.instrumentation.file.e_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.locale.LanguageRepository
import valriro.video2.GetBenefitVideo
import unnamed.AppUtils

internal class VideoViewModel(
    args: InformationViewModelArgs,
    experimentManager: SessionStore,
    videoRouter: ServiceAdapter,
    getVideo: GetBenefitVideo,
    analytics: EventSink,
    private val router: HmrPeriodHelper,
    private val dispatchers: CoroutineDispatchers,
    mfpWidgetFactory: MfpWidgetFactory,
    languageRepository: LanguageRepository,
) : VideoPreviewViewModel(
    args,
    experimentManager,
    videoRouter,
    VideoType.SWAP_FREE,
    dispatchers,
    getVideo,
    analytics,
) {
    /**
     * Holds the height last reported by the widget, 0.0 until a SIZE event arrives.
     */
    private val videoHeight = MutableStateFlow(0.0)
    /**
     * Built during construction, so the language is resolved once; a later language change does
     * not rebuild the widget.
     */
    val mfpWidget: MfpWidget = mfpWidgetFactory.createWidget(
        SdkConfig(
            coroutineScope = viewModelScope,
            initConfigFactory = InitConfig(
                Widget(
                    JsonBuilder(0).apply {
                        putValue("trading_ce", "scope")
                        putValue("swapFreeStandalone", "module")
                        putValue("mobile-platform", "platform")
                        putValue(languageRepository.resolveLanguage(), "language")
                    }.toJsonObject(),
                ),
            ),
            sentryConfig = SentryConfig("VPS"),
            eventConsumers = listOf(
                NotificationEventHandler("SIZE") {
                    // The SIZE payload is a JSON string whose "height" number is copied over. For
                    // example, {"height": 240.5} sets 240.5.
                    val payload = AppUtils.parseJsonObject(it.payload).json
                    val height = payload.getDouble("height")
                    videoHeight.value = height
                },
                NotificationEventHandler("REDIRECT") {
                    // The REDIRECT payload is passed to the router unparsed, inside a coroutine on
                    // the computation dispatcher.
                    val payload = it.payload
                    viewModelScope.launch(logger + dispatchers.computationDispatcher()) {
                        router.screenEffectCoroutine(payload)
                    }
                },
            ),
        ),
    ).apply {
        // Hooks widget URL clicks to openUrl once the widget object exists.
        callbacks.urlClickHandler = this@VideoViewModel::openUrl
    }

    fun openUrl(url: String) {
        if (url.endsWith(".pdf")) {
            router.navigationHost.actionRegistry().registerDocument("PDF", e_2(4, router, url))
        } else if (url.startsWith("https://")) {
            router.navigationHost.actionRegistry().register("BROWSER", ScreenAction(url, 19))
        } else if (url.startsWith("mailto:")) {
            router.navigationHost.actionRegistry().register("MAILTO", ContextUriAction(Uri.parse(url), 1))
        } else {
            // Anything else is an in-app action, optionally followed by "?" and its parameters
            val splitUrl = url.split("?")
            // Example: "trade?symbol=X" gives action "trade" and path "symbol=X". With no "?",
            // both are the whole URL. With "a?b?c" the path is "c", because last() is used.
            val urlAction = splitUrl.firstOrNull() ?: return
            val urlPath = splitUrl.last()

            router.actionRouter.route(urlAction, urlPath, UndefinedEvent.UNDEFINED)
        }
    }
}
