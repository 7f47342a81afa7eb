/*
 * A view model that exposes one password recovery screen built around an MfpWidget. The widget
 * gets a JSON parameter pairing reset_password with id and a handler for the
 * RESET_PASSWORD_COMPLETE notification. It runs in viewModelScope.
 */
package app.passwordreset

import androidx.lifecycle.viewModelScope
import app.background.ScreenActionCoroutine
import app.base3.LifecycleDisposables
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.Widget
import app.events.handlers.NotificationEventHandler
import app.flow.emit3.MfpWidget
import app.lifecycle5.ProgramDelegate
import app.webview2.MfpWidgetFactory
import app.wrapper2.PasswordRecoveryScreen
import kotlinx.coroutines.flow.MutableStateFlow

class ResetPasswordViewModel(
    val router: ProgramDelegate,
    mfpWidgetFactory: MfpWidgetFactory,
) : LifecycleDisposables() {

    /**
     * createWidget runs during property initialization, so it uses this and viewModelScope before
     * the constructor finishes. This class never assigns uiState a new value.
     */
    val uiState = MutableStateFlow(
        PasswordRecoveryScreen(
            createWidget(mfpWidgetFactory),
        ),
    )

    private fun createWidget(mfpWidgetFactory: MfpWidgetFactory): MfpWidget {
        val params = JsonBuilder(0)
        params.put("reset_password", "id")
        val initConfigFactory = InitConfig(
            widget = Widget(params.build()),
        )

        // The only event consumer passes this view model and 18 to ScreenActionCoroutine, tied to
        // RESET_PASSWORD_COMPLETE.
        val eventHandlers = listOf(
            NotificationEventHandler(
                "RESET_PASSWORD_COMPLETE",
                ScreenActionCoroutine(this, null, 18),
            ),
        )

        // The factory receives the scope, init config and consumers together in one SdkConfig and
        // returns the widget the screen shows.
        return mfpWidgetFactory.createWidget(
            SdkConfig(
                coroutineScope = viewModelScope,
                initConfigFactory = initConfigFactory,
                eventConsumers = eventHandlers,
            ),
        )
    }
}
