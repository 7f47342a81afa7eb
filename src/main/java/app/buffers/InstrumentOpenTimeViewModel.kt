/*
 * Turns the instrument context's state into an open-time state stream. Each market status emitted
 * by an InstrumentStateFlow over that state is mapped through the HmrPeriodHelper's
 * getOpenTimeState, and the mapped flow is wrapped by j22.d0_2 together with a two-argument lambda
 * that does nothing. The whole chain is built once, when the view model is constructed, and runs
 * only when a collector subscribes.
 */
package app.buffers

import app.base3.LifecycleDisposables
import app.chart2.OrderAvailability
import app.coroutines.CoroutineContexts
import app.flow13.CoroutineDispatchers
import app.instrument.InstrumentStateFlow
import app.instrument.context.InstrumentContext
import app.presentation.hmr.HmrPeriodHelper
import app.result.ResultDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

internal class InstrumentOpenTimeViewModel(
    private val listenMarketOpenStateUseCase: OrderAvailability,
    private val openTimeStateFactory: HmrPeriodHelper,
    private val notificationScheduler: ResultDispatcher,
    private val instrumentContext: InstrumentContext,
    dispatchers : CoroutineDispatchers,
) : LifecycleDisposables() {

    /**
     * Stream work runs on the IO dispatcher, with logger included in the context, so
     * mapping each market status stays off the calling thread.
     */
    private val coroutineContext: CoroutineContext =
        CoroutineContexts.combine(logger, logger, dispatchers.ioDispatcher())

    /**
     * flowOn affects only the operators above it, so both the instrument state source and the
     * mapping run in the combined IO context, while downstream collectors keep their own context.
     */
    val openTimeState: Flow<*> = j22.d0_2(
        j22.u_2.K(InstrumentStateFlow(instrumentContext.state, 7)) { marketStatus ->
            with(openTimeStateFactory) {
                // Running inside with(openTimeStateFactory) lets getOpenTimeState resolve as a
                // member or member extension of the helper.
                getOpenTimeState(marketStatus)
            }
        },
        { _, _ -> },
    ).flowOn(coroutineContext)
}
