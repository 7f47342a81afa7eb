/*
 * Builds the widget this view model exposes by giving MfpWidgetFactory a FlowEmitter bound to
 * viewModelScope, with its config supplied as the createInitConfig function reference of the
 * PushSettingsInitializer rather than as a built value. Three notification handlers are registered
 * by data key, and each runs a coroutine action on this view model: a profile refresh, opening the
 * activation flow, or a BranchingCoroutine. The router and profile manager are public so that
 * SecurityRoutingCoroutine can reach them.
 */
package app.securitysettings

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.common.events.ProfileManager
import app.config.ConfigInitializer
import app.config.FlowEmitter
import app.config.RegistryConfig
import app.data.flow.BranchingCoroutine
import app.events.handlers.NotificationEventHandler
import app.flow13.CoroutineDispatchers
import app.push.setup.PushSettingsInitializer
import app.routing.SecuritySettingsRouter
import app.webview2.MfpWidgetFactory
import app.widgets.CustomClickListener

class SecuritySettingsViewModel(private val dispatchers: CoroutineDispatchers,
                                val profileManager: ProfileManager,
                                mfpWidgetFactory: MfpWidgetFactory,
                                val securitySettingsRouter: SecuritySettingsRouter,
                                securitySettingsConfigFactory: PushSettingsInitializer): LifecycleDisposables() {
    val mfpWidget = mfpWidgetFactory.createWidget( FlowEmitter(
        scope = viewModelScope,
        configProvider = securitySettingsConfigFactory::createInitConfig,
        webViewJavaInterface = null,
        allowedUrlsPattern = RegistryConfig(
            2,
            listOf("KYC_LIVENESS_SENT"),
            null
        ),
        initializeWebviewWrapper = { ConfigInitializer() },
        eventHandlerList = listOf(
            NotificationEventHandler(dataKey = "SECTYPE_CHANGE_SUCCESS") {
                // Index 0 selects the profile refresh.
                SecurityRoutingCoroutine(this, 0).invoke()
            },
            NotificationEventHandler(dataKey = "ENABLE_VERIFIED_DEVICE") {
                // Index 1 selects the activation flow; SecurityRoutingCoroutine sends every
                // nonzero index there.
                SecurityRoutingCoroutine(this, 1).invoke()
            },
            NotificationEventHandler(dataKey = "POPUP") {
                BranchingCoroutine(this).invoke()
            }
        )
    ))
    private val stateHolder = CustomClickListener()
}
