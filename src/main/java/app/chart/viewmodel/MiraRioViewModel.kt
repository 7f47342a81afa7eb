/*
 * Connects a MiraRioBridge to a store that holds chart State and is driven by actions, reducer and
 * effects. In init the view model attaches itself to the bridge, then starts two collections in
 * viewModelScope: one passes store state to requests::emit on the IO dispatcher, the other passes
 * store effects to trackEffect. processMiraRioRequest sends a HandleMiraRioRequestEvent and
 * returns the answer it gets back. onCleared tears down the bridge's scope and its web view.
 */
package app.chart.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.chart.messages.ChartColorScheme
import app.chart.messages.ChartRequest
import app.chart.state.HandleMiraRioRequestEvent
import app.chart.state.InitEvent
import app.chart.state.SetErrorEvent
import app.chart.state.State
import app.coroutines.LoggerContexts
import app.effects.EffectRouter
import app.flow13.CoroutineDispatchers
import app.logging.Logger
import store.Initial
import app.util4.SessionHolder
import gx1.AppUtils
import app.mirario.MiraRioBridge
import com.google.firebase.messaging.x_2
import g22.e0_2
import app.async.o1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlin.collections.c0_2
import terminal.account.view.FlowKindWrapper

internal class MiraRioViewModel(
    private val miraRio: MiraRioBridge,
    dispatchers: CoroutineDispatchers,
    effectsHandler: EffectRouter,
    actionsReducer: SessionHolder,
) : BaseViewModel() {

    /**
     * Starts as null. It goes into the store's InitEvent and also receives emissions in init, so
     * the same flow links state output to request input.
     */
    private val requests = MutableStateFlow<ChartRequest?>(null)

    /**
     * Created at construction time in viewModelScope. Its context joins a logger context with the
     * computation dispatcher, so reducer work runs off the main thread.
     */
    private val store = AppUtils.createStore(
        logger(),
        Initial(
            State(null, true, false, false, false, false, false, null),
            InitEvent(FlowKindWrapper(requests, 7)),
        ),
        actionsReducer,
        c0_2.c(effectsHandler),
        viewModelScope,
        logger().let { LoggerContexts.createContext(it, it) } + dispatchers.ComputationCoroutineDispatcher(),
    )

    /**
     * Declared before the init block so that it already exists when init uses it.
     */
    private val chartReady = MutableStateFlow(false)

    init {
        logger().logVerbose("init ${Thread.currentThread().name}")

        // A throwing attachPresenter does not abort construction: the error goes to the store as
        // SetErrorEvent, and the chartReady call is skipped.
        runCatching {
            miraRio.attachPresenter(this@MiraRioViewModel)
            chartReady.m(null, true)
        }.onFailure {
            store.sendAction(SetErrorEvent(it))
        }

        // Runs after the attach attempt, so state output begins flowing even when attach failed
        // and the store holds the error.
        o1_2(store.state, requests::emit, 0).flowOn(dispatchers.IoCoroutineDispatcher()).launchIn(viewModelScope)

        o1_2(FlowKindWrapper(store.effects, 20), ::trackEffect, 0).launchIn(viewModelScope)
    }

    suspend fun processMiraRioRequest(
        request: ChartRequest,
    ): ChartColorScheme? {
        // The object from e0_2.b() travels inside the event, and its u() value is the result. Any
        // failure is logged with the request and turns into null, so callers cannot tell a failure
        // apart from a null scheme.
        return runCatching {
            val result = e0_2.b<ChartColorScheme>().apply {
                store.sendAction(HandleMiraRioRequestEvent(request, this))
            }
            result.u()
        }.onFailure {
            logger().logError("onMiraRioRequest: $request", it)
        }.getOrNull()
    }

    override fun onCleared() {
        // The bridge's scope is handled before the web view teardown, and outside the try block
        // below.
        e0_2.m(miraRio.scopeHolder.scope)
        val instance = miraRio.webViewHolder
        // Teardown errors are logged through the holder's logger instead of being thrown, so
        // super.onCleared still runs.
        try {
            val view = instance.view as x_2?
            if (view != null) {
                view.x().destroy()
            }
            instance.view = null
        } catch (e: Throwable) {
            (instance.logger as Logger).logException(e)
        }
        super.onCleared()
    }

}
