/*
 * Receives events from a web page's JavaScript and passes each one on, wrapped in an MfpEvent
 * together with the widget, to the consumers in consumers.e. The JavaScript call returns at once.
 * Logging and delivery run in a coroutine launched on the given scope using the computation
 * dispatcher.
 */
package app.evleto

import android.webkit.JavascriptInterface
import androidx.collection.l0_2
import app.flow.emit3.MfpWidget
import contexts.CoroutineContexts
import coroutinecore.CoroutineScope
import coroutinecore.launch
import app.flow13.CoroutineDispatchers
import app.dispatchers.ThreadPoolDispatchers
import eventhandlers.EventConsumer
import app.config.MfpEvent
import logsupport.Loggers
import webwidget.MfpWebWidget

internal class JsEventBridge(
    private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val consumers: l0_2,
    widget: MfpWebWidget
) {

    private val widget: MfpWidget = widget

    private val eventLogger = Loggers.forOwner(this)

    // Called from the page's JavaScript; hands the event to every registered consumer.
    @JavascriptInterface
    fun onEvent(event: String, json: String, producerId: String) {
        // The cast requires dispatchers to be a ThreadPoolDispatchers. Any other implementation
        // throws ClassCastException on the bridge thread before anything is launched.
        val dispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
        val coroutineContext = CoroutineContexts.combine(eventLogger, eventLogger, dispatcher)
        // Each call launches its own coroutine on a thread pool, so this code does not guarantee
        // that separate events are handled in the order they arrived.
        coroutineScope.launch(coroutineContext) {
            eventLogger.logVerbose("onEvent($event, $json, $producerId)")
            (consumers.e as ArrayList<EventConsumer>).forEach { it.handle(widget, MfpEvent(event, json, producerId)) }
        }
    }
}
