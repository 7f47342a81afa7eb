/*
 * Starts the profit and loss summary load and the terminal subscription as soon as the view model
 * is created. Both coroutines run on the computation dispatcher in viewModelScope.
 */
package app.summary

import account3.AccountFetcher
import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.connection.StateTag
import app.coroutines.launchCatching
import app.flow13.CoroutineDispatchers
import app.cymenex.SummaryParams
import kotlinx.coroutines.launch
import summarycontext.MutableContext
import app.error4.ProfitLossResultLoading
import unnamed.LazyBase

class SummaryViewModel(
    private val params: SummaryParams,
    private val dispatchers: CoroutineDispatchers,
    private val getAccount: AccountFetcher,
    private val getSummaryUseCase: LazyBase,
    private val mutableContext: MutableContext,
    private val analytics: EventSink,
    private val terminal: StateTag,
) : LifecycleDisposables() {
    init {
        loadInitialData()
        // The subscription runs in viewModelScope, so it lives until that scope is cancelled.
        viewModelScope.launch(dispatchers.computationDispatcher()) { terminal.subscribe() }
    }

    fun loadInitialData() {
        // The state moves to loading only while it is still null, so a repeat call keeps any value
        // already there.
        state.compareAndSet(
            null,
            ProfitLossResultLoading,
        )
        // Any failure in the use case is sent to analytics.logError. The use case is fetched
        // through get() at each call.
        viewModelScope.launchCatching(
            dispatchers.computationDispatcher(),
            { error -> analytics.logError(error) },
        ) { getSummaryUseCase.get().invoke() }
    }
}
