/*
 * Support chat view model: it logs a screen event when created, builds one chat widget from a JSON
 * config, and caches it. It reads a feature flag to decide whether the widget draws its own top
 * bar. getOrCreateChatWidget is the only path that creates the widget, stores it in the cached
 * field and registers a login listener, so later calls reuse the same instance. Widget coroutines
 * run on the I/O dispatcher with an error handler tagged with the class name.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import json.Writer
import account.create.CreateAccountErrorHandler
import analytics4.Event
import app.analytics4.EventSink
import app.common.events.ProfileManager
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonObject
import app.config.SdkConfig
import app.config.Widget
import app.dispatchers.DispatcherScopes
import app.events.handlers.NotificationEventHandler
import com.miralio.core.utils.coroutines.EventFlow
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.order.ComposeHelpers
import app.adapter2.SuspendActionLambda
import app.sentry.hooks.LoginListener
import app.session2.ExperimentKey
import app.session2.FeatureFlagVariant
import app.session2.SessionStore
import app.session4.SessionManager2
import app.ui.order.AppUtils
import app.webview2.MfpWidgetFactory
import app.locale.LanguageRepository

class WebChatViewModel(
    analytics: EventSink,
    dispatchers: CoroutineDispatchers,
    private val loginManager: SessionManager2,
    private val profileManager: ProfileManager,
    private val languageRepository: LanguageRepository,
    private val mfpWidgetFactory: MfpWidgetFactory,
    private val experimentManager: SessionStore,
    private val scopes: DispatcherScopes
) {
    private val scope = CoroutineScope(dispatchers.ioDispatcher().plus(CreateAccountErrorHandler(AppUtils.createTagFromString("WebChatViewModel"))))
    private val sessionLock = EventFlow<Any>()
    /**
     * Null until the first getOrCreateChatWidget call, then returned unchanged.
     */
    private var chatWidget: MfpWidget? = null

    init {
        analytics.onParams(Event("screen_chat_support", null, false, null, 14))
    }

    /**
     * Reads the NATIVE_TOPBAR_IN_CIA_CHAT experiment; the cast throws if saveToken returns
     * anything other than a FeatureFlagVariant.
     */
    suspend fun isTopBarEnabled(): Boolean =
        (experimentManager.saveToken(ExperimentKey.NATIVE_TOPBAR_IN_CIA_CHAT) as FeatureFlagVariant).isEnabled()

    suspend fun getOrCreateChatWidget(): MfpWidget {
        // The flag is read before the cache check, so every call awaits it even when a widget is
        // already cached.
        val topBarEnabled = isTopBarEnabled()
        chatWidget?.let {
            return it
        } ?: run {
            val b = JsonBuilder(0)
            b.putValue("cia_chat", "id")
            b.putValue(languageRepository.resolveLanguage(), "language")
            b.putValue(false, "showButton")
            // Inverted flag: with the native top bar on, the widget is told not to draw its own.
            b.putValue(!topBarEnabled, "withTopBar")
            b.putValue("Android", "device")
            b.putValue("MTA", "channel")

            val profile = ComposeHelpers.valueOrNull(profileManager)
            // userInformation with uid and country is added only when a profile value exists;
            // otherwise the key is absent from the config.
            if (profile != null) {
                // Starts from an empty JSON object
                val json = ""
                val userInfo = if (json.isBlank()) {
                    Writer()
                } else {
                    Writer(json)
                }
                userInfo.put(Writer.wrap(null, profile.id), "uid")
                userInfo.put(Writer.wrap(null, profile.country), "country")
                b.putObject(JsonObject(userInfo), "userInformation")
            }

            val initConfig = InitConfig(
                Widget(b.toJsonObject()),
                null,
                null,
                14
            )

            val sdkConfig = SdkConfig(
                scope,
                initConfig,
                null,
                null,
                null,
                listOf(
                    NotificationEventHandler(
                        "CHAT_CLOSED",
                        SuspendActionLambda(
                            this,
                            null,
                            11
                        )
                    )
                ),
                60
            )
            val createWidget: MfpWidget = mfpWidgetFactory.createWidget(sdkConfig)
            // The widget is cached before the listener is registered, so any later call returns
            // this same instance.
            chatWidget = createWidget
            // Runs only on the creating path, so one listener is registered per created widget.
            loginManager.addListener(LoginListener(6, this))
            return createWidget
        }
    }
}
