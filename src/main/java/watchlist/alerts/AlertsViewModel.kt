/*
 * Drives the price alerts list screen. On creation it tracks the screen, starts the alerts
 * collection coroutine and forwards the alert state flow through a wrapper into an external
 * emitter. Results reach the UI through instruments, which starts at an initial marker and later
 * holds either item lists or an error result. launchAlertsCollection restarts collection and
 * cancels any active run first.
 */
package watchlist.alerts

import androidx.lifecycle.viewModelScope
import analytics4.EventSink
import account4.AccountModel
import app.base3.LifecycleDisposables
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.factory.PriceAlertItemsFactory
import app.connection.StateTag
import app.coroutines3.CoroutineTask
import app.flow13.CoroutineDispatchers
import app.feed.flow.AlertState
import terminal.account.view.FlowKindWrapper
import app.pricealert.notification.PriceAlertMessageFactory
import app.pricealert.ui.Attrs
import app.pricealerts.ErrorThrowableResult
import app.pricealerts.FlowEmitter
import app.pricealerts.PriceAlertsInitial
import app.pricealerts.data.PriceAlertEventsHandler
import feature.errors.FeatureUnavailableException
import app.pricealerts.routing.AlertsRouter
import app.support.SupportUtils
import app.dispatchers.ThreadPoolDispatchers
import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tracking.trackScreen

class AlertsViewModel(
    val attrs: Attrs,
    val repository: PriceAlertEventsHandler,
    val itemsFactory: PriceAlertItemsFactory,
    private val terminal: StateTag,
    val messagesFactory: PriceAlertMessageFactory,
    val router: AlertsRouter,
    private val analytics: EventSink,
    isActiveStatusContext: FlowEmitter,
    val isMT4Restricted: ExperimentRestrictionReader,
    private val sendMT4RestrictedExposureEvent: ExperimentRestrictionUpdater,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    private var refreshJob: Job? = null

    /**
     * Pins the collection work to the computation dispatcher; the cast requires dispatchers to be
     * a ThreadPoolDispatchers, otherwise construction throws ClassCastException.
     */
    private val coroutineContext = SupportUtils.withDispatcher(
        logger,
        logger,
        (dispatchers as ThreadPoolDispatchers).computationDispatcher()
    )

    /**
     * A missing symbol in attrs means no account, and this flag is passed to the items factory.
     */
    val hasNoAccount = attrs.symbol == null

    private val alerts = MutableStateFlow<AlertState?>(null)

    /**
     * Typed Any so that one flow can carry the initial marker, a PriceAlertsResult or an
     * ErrorThrowableResult.
     */
    val instruments = MutableStateFlow<Any>(PriceAlertsInitial)

    /**
     * Events are not replayed. One slot buffers a pending event, and a newer event replaces it
     * instead of suspending the sender.
     */
    private val events = MutableSharedFlow<PriceAlertEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val isLoading = MutableStateFlow(false)

    init {
        analytics.trackScreen("price_alerts_list")

        launchAlertsCollection()

        FlowKindWrapper(alerts, 7)
            .onEach(isActiveStatusContext::setValue)
            .launchIn(viewModelScope)
    }

    suspend fun refreshMT4Restriction(account: AccountModel) {
        sendMT4RestrictedExposureEvent.refreshRestrictMt4Experiment()

        // Replaces the list with an error whose flag is true only for a non-fake account.
        instruments.value = ErrorThrowableResult(FeatureUnavailableException(!account.isFake()))
    }

    fun launchAlertsCollection() {
        // Cancel a still running collection before starting a new one.
        refreshJob?.takeIf { it.isActive }?.cancel()

        refreshJob = viewModelScope.launch(coroutineContext, block = CoroutineTask(this, null, 7))
    }

}
