/*
 * Hosts an embedded widget for the landing page and turns what it reports into navigation. The
 * widget is built once, with options drawn from the program args and the resolved language. Four
 * notification handlers pass REDIRECT, CTA and OPT_IN_SUCCESS events to EventCollector, and
 * REFRESH to the summary controller. Redirect and CTA payloads, along with link clicks in the
 * widget, end in openUrl, which picks a PDF screen, an external browser or mail app, or an in-app
 * route from the URL's form.
 */
package app.viewmodel8

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.actions.ActionSource
import com.miralio.core.presentation.BaseViewModel
import app.bridge3.SecurityCheckTask
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.SentryConfig
import app.config.Widget
import app.config.toJsonObject
import app.events.handlers.NotificationEventHandler
import app.exd2.ExdSummaryRepository
import app.featureflags.ContextUriAction
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.di8.TypedDispatcher
import com.miralio.commons.language.api.repositories.LanguageRepository
import app.messaging.MessageSender
import app.navigation14.SymbolActionFactory
import app.premier.data.PremierUserStatusFetcher
import app.routes.routeOf
import app.summary.BaseException
import app.theme5.DefaultValueFactory
import app.webview2.MfpWidgetFactory
import elvivik.LambdaDispatcher
import exd.programargs.ExdProgramArgs

/**
 * The view model for the EXD landing page
 * @property args
 * @property dispatchers
 * @property router is to handle the navigation based on the CTA
 * @property mfpWidget
 * @property summaryController
 */
class ExdLandingViewModel(
    private val args: ExdProgramArgs,
    val dispatchers: CoroutineDispatchers,
    getSummaryUseCase: PremierUserStatusFetcher,
    val router: TypedDispatcher,
    mfpWidgetFactory: MfpWidgetFactory,
    languageRepository: LanguageRepository,
    val repository: ExdSummaryRepository,
    val optInAlertContext: MessageSender,
) : BaseViewModel() {

    val mfpWidget: MfpWidget = mfpWidgetFactory.createWidget(
        SdkConfig(
            coroutineScope = viewModelScope,
            initConfigFactory = InitConfig(
                widget = Widget(
                    options = JsonBuilder().apply {
                        add(key = "scope", value = "trading_ce")
                        add(key = "module", value = "exdLandingsStandalone")
                        add(key = "platform", value = "mobile-platform")
                        // The language is resolved once, when the view model is built, and these
                        // options are not rebuilt afterwards.
                        add(key = "language", value = languageRepository.resolveLanguage())
                        // Program id, group id and CTA are copied unchanged from the program args.
                        add(key = "programId", value = args.programId)
                        add(key = "groupId", value = args.groupId)
                        add(key = "cta", value = args.cta)
                    }.toJsonObject(),
                ),
            ),
            sentryConfig = SentryConfig(
                sentryAppName = "EXD",
            ),
            attachEventHandlerFactories = listOf(
                NotificationEventHandler(
                    "REDIRECT"
                ) { event ->
                    EventCollector(this, 0).collect(event)
                },
                NotificationEventHandler(
                    "CTA"
                ) { event ->
                    EventCollector(this, 1).collect(event)
                },
                NotificationEventHandler(
                    "REFRESH"
                ) {
                    // This lambda reads summaryController when a REFRESH event arrives, not when
                    // it is registered. Properties initialize in declaration order, so
                    // summaryController is assigned only after mfpWidget.
                    summaryController.refresh()
                },
                NotificationEventHandler(
                    "OPT_IN_SUCCESS"
                ) { event ->
                    EventCollector(this, 2).collect(event)
                },
            ),
        ),
    ).apply {
        // Links clicked inside the widget take the same route as redirect payloads.
        callbacks.onUrlClick = {
            openUrl(it)
        }
    }

    val summaryController = BaseException(
        viewModelScope = viewModelScope,
        dispatchers = dispatchers,
        getSummaryUseCase = getSummaryUseCase,
        fireTaskDispatcher = LambdaDispatcher(12, this),
        defaultValueFactory = DefaultValueFactory(21))

    /**
     * Redirect to new url
     */
    fun openUrl(url: String) {
        when {
            url.endsWith(".pdf") -> router.second.navigator().navigate(
                transitionName = routeOf("PDF"),
                callback = SecurityCheckTask(
                    14,
                    router,
                    url
                )
            )
            url.startsWith("https://") -> router.second.navigator().openExternal(
                trackingLabel = "BROWSER",
                action = SymbolActionFactory(
                    symbol = url,
                    dismissPopup = 4
                )
            )
            url.startsWith("mailto:") -> router.second.navigator().openExternal(
                trackingLabel = "MAILTO",
                action = ContextUriAction(Uri.parse(url), 3)
            )
            else -> {
                // The URL is split on '?': trade?symbol=ABC gives action type trade and params
                // symbol=ABC. With no '?' the params are null, and any text after a second '?' is
                // dropped.
                val actionData = url.split("?")

                actionData.firstOrNull()?.let { actionType ->
                    val actionParams = actionData.getOrNull(1)
                    // In-app actions go through router.first, while the branches above use the
                    // navigator from router.second.
                    router.first.route(
                        actionType = actionType,
                        actionParams = actionParams,
                        jsonParams = ActionSource.DEFAULT
                    )
                }
            }
        }
    }
}
