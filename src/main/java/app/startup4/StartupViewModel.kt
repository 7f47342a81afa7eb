/*
 * Builds the startup sign-up screen, a themed dialog-style top bar over a web widget, and exposes
 * it through a state flow. The widget is created once during construction, bound to the view
 * model's coroutine scope, and routes its SDK events by name to the navigator. Coroutine work uses
 * the base class's exception handler on the computation dispatcher.
 */
package app.startup4

import androidx.lifecycle.viewModelScope
import app.auth2.SignUpRequestCoroutine
import app.base3.LifecycleDisposables
import app.common.events.StorageHolder
import app.config.SdkConfig
import app.config5.UiSupport
import app.coroutines3.SignUpViewModel
import app.events.handlers.NotificationEventHandler
import app.experiments.AnalyticsHolder
import app.flow13.CoroutineDispatchers
import app.network5.CookieHeaderProvider
import app.network5.RequestHeaders
import app.startupconfig.StartupConfigRepository
import app.webview2.MfpWidgetFactory
import app.widget.WebWidget
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import monitoring.SentryLogger
import navigation.BackAction
import security.TalsecCryptogramProvider
import signup.flow.SignUpNavigator
import ui.navigation.createCloseAction
import ui.text.textOf
import ui.theme2.ThemedScreen
import ui.topbar.TopBarContentScreen

/**
 * The widget factory is a plain constructor parameter, not a property, so it is used only to build
 * the initial screen.
 */
class StartupViewModel(
    val router: SignUpNavigator,
    val context: SignUpViewModel,
    val sentry: SentryLogger,
    val amplitude: AnalyticsHolder,
    val dispatchers: CoroutineDispatchers,
    mfpWidgetFactory: MfpWidgetFactory,
    val apiHeadersFactory: RequestHeaders,
    val partnerCookiesFactory: CookieHeaderProvider,
    val talsecCryptogramProvider: TalsecCryptogramProvider,
    val startupConfigRepository: StartupConfigRepository,
    val attributionRepository: StorageHolder
) : LifecycleDisposables() {

    /**
     * Built eagerly at construction; a REDIRECT event hands its string payload straight to the
     * navigator.
     */
    val scope = MutableStateFlow(
        ThemedScreen(
        TopBarContentScreen(
            topBarModel = UiSupport.createDialogModel(
                title = "".textOf(),
                onBackClicked = createCloseAction(BackAction)
            ),
            content = WebWidget(
                mfpWidget = mfpWidgetFactory.createWidget(
                    config = SdkConfig(
                        coroutineScope = this.viewModelScope,
                        sdkEventListener = SignUpRequestCoroutine(this, null),
                        eventConsumers = listOf(
                            NotificationEventHandler("REDIRECT") { str ->
                                router.redirectToLocation(str)
                            },
                            NotificationEventHandler("BACK_TO_INITIAL") {
                                // The payload is ignored; the navigator is asked to return to the
                                // first step.
                                router.backToInitial()
                            },
                            NotificationEventHandler("SIGN_UP_SUCCESS") {
                            },
                            NotificationEventHandler("SET_LOGGER_USER_ID") {
                            }
                        )
                    )
                )
            ),
            onBack = BackAction
        )
    ))

    /**
     * A getter, so the context is rebuilt and the dispatcher requested on every read.
     */
    val coroutineContext: CoroutineContext
        get() = exceptionHandler + dispatchers.computationDispatcher()
}
