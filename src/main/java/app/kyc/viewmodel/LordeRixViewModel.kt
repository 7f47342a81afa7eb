/*
 * Builds one embedded widget when the view model is created and routes its redirect events to the
 * KYC wizard.
 */
package app.kyc.viewmodel

import androidx.lifecycle.viewModelScope

import app.base3.LifecycleDisposables

import app.config.JsonBuilder
import app.config.JsonObject
import app.config.SdkConfig
import app.config.Widget

import app.events.handlers.NotificationEventHandler

import app.features2.KycWizardDependencies

import app.flow.emit3.MfpWidget

import app.flow13.CoroutineDispatchers

import app.webview2.MfpWidgetFactory

class LordeRixViewModel(
    val dispatchers: CoroutineDispatchers,
    mfpWidgetFactory: MfpWidgetFactory,
    val router: KycWizardDependencies
) : LifecycleDisposables<Any>() {

    /**
     * The widget is created in the property initializer, so it exists as soon as the view model
     * does; it runs in viewModelScope, so its coroutines are cancelled when the view model is
     * cleared.
     */
    val mfpWidget: MfpWidget = mfpWidgetFactory.createWidget(SdkConfig(
        coroutineScope = viewModelScope,
        initConfig = Widget(
            data = JsonObject(
                map = JsonBuilder(0).apply {
                    // put takes the value first, then the key
                    put("kyc_status", "id")
                    put(true, "isSettingsPage")
                }.build()
            )
        ),
        eventHandlers = listOf(
            NotificationEventHandler(
                eventType = "REDIRECT",
                coroutineCallback = { event -> router.redirectToKyc(event.data) }
            )
        )
    ))
}
