/*
 * A view model that logs one analytics event when it is created. It exposes pagingFlow, which
 * reruns whenever the signal, the context summary or the terminal state emits. Each combined value
 * pairs the summary with the terminal state. That pair is mapped and transformed, with only the
 * latest value's work kept. Errors are handled, and the result is cached in viewModelScope.
 */
package app.flow18

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import analytics4.Event
import app.analytics4.EventSink
import app.base3.LifecycleDisposables
import app.bridge2.TaskAdapter
import app.connection.AppConnectionManager
import app.flow13.CoroutineDispatchers
import app.pelsavex.CymeNexDataSource
import bound.BoundFlow
import derived.DerivedFlow
import io.sentry.v5_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import latest.LatestTransform
import mapped.MappedFlow
import app.trigger.VellaToSignal
import recovery.ErrorHandler
import summarycontext.ViewContext
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository

@OptIn(ExperimentalCoroutinesApi::class)
class VellaToViewModel(
    val context: ViewContext,
    terminal: AppConnectionManager,
    val factory: v5_2,
    val repository: TaskAdapter,
    val ordersRepository: CymeNexEventOrdersRepository,
    val appAnalytics: EventSink,
    val coroutineDispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    var dataSource: CymeNexDataSource? = null

    /**
     * Must be declared before pagingFlow, because property initializers run in textual order; if
     * it came later, signal would still be null while pagingFlow is built.
     */
    val signal = VellaToSignal(3)

    val summaryFlow = DerivedFlow(context.summary(), 19)

    val state = MutableStateFlow<Any?>(null)

    /**
     * Runs once per instance, before pagingFlow is initialized.
     */
    init {
        appAnalytics.track(
            Event(
                eventName = "stop_out_summary_all_orders_viewed",
            )
        )
    }

    /**
     * combine waits until each source has emitted once, then emits on any change. flowOn moves
     * everything upstream onto the io dispatcher. transformLatest cancels unfinished work when a
     * newer value arrives. cachedIn shares one cached paging stream across collectors for as long
     * as the scope lives.
     */
    val pagingFlow = (BoundFlow(
            26,
            MappedFlow(
                SummaryStateFlow(
                    combine(
                        signal.updates,
                        context.summary(),
                        terminal.terminalState(),
                        SummaryFlowLambda(0),
                    ),
                    0,
                ).flowOn(coroutineDispatchers.io()),
                25,
            ).transformLatest(LatestTransform(null, this, 11)),
            this,
        )).catch(ErrorHandler(3, null, 12) as suspend FlowCollector<Nothing>.(Throwable) -> Unit).cachedIn(viewModelScope)

}
