/*
 * Builds one popup widget from the JSON passed in PopupArgs and exposes a loading flag that the
 * widget's "POPUP" notification turns on.
 */
package app.popup

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.config.ConfigDefaults
import app.config.FlowEmitter
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.Widget
import app.events.handlers.NotificationEventHandler
import app.flow.emit3.MfpWidget
import app.webview2.MfpWidgetFactory
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppUtils

class PopupViewModel(
    popupArgs: PopupArgs,
    mfpWidgetFactory: MfpWidgetFactory
) : LifecycleDisposables() {

    /**
     * Starts false; the only write shown is the "POPUP" handler setting it to true, so nothing
     * here turns it off again.
     */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)


    /**
     * Evaluated once at construction: the "widget" object's "id" is stored under "id", all of its
     * "props" entries are added, and the result goes to the factory in a FlowEmitter tied to
     * viewModelScope, so that scope's work ends when the view model is cleared.
     */
    val widget: MfpWidget = run {
        val widgetMap = AppUtils.parseJsonObject(popupArgs.json).get("widget")

        val jsonArrayBuilder = JsonBuilder(0)
        jsonArrayBuilder.putValue(widgetMap.getString3("id"), "id")
        jsonArrayBuilder.putAll(widgetMap.get("props"))

        val jsonArray = jsonArrayBuilder.toJsonObject()
        val widget = Widget(data = jsonArray)

        mfpWidgetFactory.createWidget(
            FlowEmitter(
                viewModelScope,
                InitConfig(
                    widget = widget
                )
                ,
                defaults = ConfigDefaults(),
                handlers = listOf(
                    NotificationEventHandler("POPUP") { loading.value = true }
                )
            )
        )
    }
}
