/*
 * View model that builds a widget from a flow emitter bound to its own viewModelScope and logs one
 * analytics event on creation. The emitter gets the startup config factory and a single
 * notification handler that runs a screen-action coroutine for the SECTYPE_CHANGE_SUCCESS key. The
 * widget factory turns that emitter into the exposed widget.
 */
package welnelia

import app.background.ScreenActionCoroutine
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import campaign.CampaignStatus
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import analytics4.Event
import eventlog.EventSink
import app.events.handlers.NotificationEventHandler
import flows.FlowEmitter
import app.startup2.StartupDependencies
import app.webview2.MfpWidgetFactory
import app.flow.emit3.MfpWidget
import app.common.events.ProfileManager
import app.navigation8.RouterHolder
import support.SupportUtils
import kotlin.coroutines.CoroutineContext

class WelneLiaViewModel(
    val router: RouterHolder,
    analytics: EventSink,
    val dispatchers: CoroutineDispatchers,
    mfpWidgetFactory: MfpWidgetFactory,
    initConfigFactory: StartupDependencies,
    val profileManager: ProfileManager,
) : LifecycleDisposables() {

    /**
     * The cast assumes the injected dispatchers are ThreadPoolDispatchers; any other
     * implementation throws ClassCastException during construction.
     */
    private val dispatcher = (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    val coroutineContext: CoroutineContext = SupportUtils.combine(logger, logger, dispatcher)
    val widgetCallback = CampaignStatus()
    val mfpWidget: MfpWidget = mfpWidgetFactory.createWidget(
        FlowEmitter(
            viewModelScope,
            initConfigFactory::create,
            null,
            null,
            null,
            kotlin.collections.c0_2.c(
                NotificationEventHandler("SECTYPE_CHANGE_SUCCESS", ScreenActionCoroutine(this, null, 3)),
            ),
            60,
        ),
    )

    /**
     * Runs after the property initializers above, so the widget already exists, and the event is
     * sent once per view model instance.
     */
    init {
        analytics.onParams(
            Event(
                "mobile_otp_push_enable_phone",
                null,
                false,
                null,
                14,
            )
        )
    }
}
