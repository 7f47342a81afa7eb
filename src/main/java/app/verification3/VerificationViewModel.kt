/*
 * Builds and owns the verification web widget. At construction it turns the delegated
 * VerificationResult into a JSON config with its operation type and additional data, registers
 * handlers for three event names and creates the widget bound to viewModelScope.
 * SubmitVerificationCoroutine reads isVerificationInProgress and emits parsed results on
 * verificationFlow.
 */
package app.verification3

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.chart.loader.DeviceConnectionAnalytics
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.JsonObject
import app.config.SdkConfig
import app.config.Widget
import app.config.ConfigOptions
import app.events.handlers.NotificationEventHandler
import com.miralio.core.utils.coroutines.EventFlow
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.lifecycle5.ProgramDelegate
import app.ralsarex.RalsaRexNavigator
import app.webview2.MfpWidgetFactory
import json.Writer
import status.ChartSource
import verification.VerificationResult

class VerificationViewModel(
    val dispatchers: CoroutineDispatchers,
    mfpWidgetFactory: MfpWidgetFactory,
    widgetJsonFactory: ProgramDelegate,
    val verificationStatusFactory: ChartSource,
    val sendTokenReceivedToAnalyticsUseCase: DeviceConnectionAnalytics,
    val livenessFlowOpener: RalsaRexNavigator
) : LifecycleDisposables() {

    val widget: MfpWidget

    init {
        val jsonOb = JsonBuilder()
        jsonOb.putValue("verificator", "id")

        // The cast throws ClassCastException if the delegate is any other type, so construction
        // fails.
        val verificationData = widgetJsonFactory.delegate as VerificationResult
        val json = Writer()
        json.put(Writer.wrap(null, verificationData.operationType), "operationType")
        val additionalData = Writer()
        // Each entry is wrapped under its own key; an empty map still yields an empty
        // additionalData object.
        for ((key, value) in verificationData.additionalData) {
            additionalData.put(Writer.wrap(null, value), key)
        }
        json.put(additionalData, "additionalData")

        jsonOb.putAll(JsonObject(json))

        val widget = jsonOb.toJsonObject().let(::Widget)
        val initConfig = InitConfig(widget)
        val configOptions = ConfigOptions()
        // The verificationStatus and POPUP handlers share one coroutine type and differ only by
        // mode 0 and 1.
        val eventHandlers = listOf(
            NotificationEventHandler("verificationStatus", WidgetEventCoroutine(this, null, 0)),
            NotificationEventHandler("deviceSelfConnection", DeviceSelfConnectionCoroutine(this, null, 0)),
            NotificationEventHandler("POPUP", WidgetEventCoroutine(this, null, 1))
        )

        val config = SdkConfig(viewModelScope, initConfig, null, null, configOptions, eventHandlers)
        this.widget = mfpWidgetFactory.createWidget(config)
    }

    /**
     * Declared after init, so it is assigned only after the widget is created.
     */
    val verificationFlow = EventFlow<Any>()

    /**
     * Volatile, so its value is visible to coroutines reading it on other threads.
     */
    @Volatile
    var isVerificationInProgress = false
}
