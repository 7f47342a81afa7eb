/*
 * Exposes one StateFlow of symbol state for a view model. It is built by transforming the symbol
 * context's observable value through a SuspendTask that holds the instrument, quote and candle
 * providers. A QuotesFlowAction runs before the first upstream value. The result is shared in
 * viewModelScope.
 */
package app.instrument.ui

import account.repository.RepositoryOperations
import androidx.lifecycle.viewModelScope
import app.async.DispatcherHolder
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import app.async.ObservableValue
import com.miralio.core.presentation.BaseViewModel
import app.candles.ChunkReader
import app.flow13.CoroutineDispatchers
import app.dispatch.SuspendTask
import app.dispatchers.ThreadPoolDispatchers
import app.coroutine3.FeedSource
import app.symbol.SymbolContext
import terminal.account.view.FlowKindWrapper

class SymbolQuotesViewModel(
    symbolContext: SymbolContext,
    quotesProvider: FeedSource,
    instrumentProvider: RepositoryOperations,
    candleProvider: ChunkReader,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * flowOn moves only the upstream transform and onStart onto the computation dispatcher, while
     * stateIn collects in viewModelScope. The value stays null until the first emission. The
     * dispatchers argument must be a ThreadPoolDispatchers, or construction throws
     * ClassCastException.
     */
    val symbolState = FlowKindWrapper(symbolContext.symbolState as ObservableValue, 7).transform(
                    SuspendTask(instrumentProvider, quotesProvider, candleProvider, this, null)
                ).onStart(QuotesFlowAction(this, null, 1)).flowOn(
            (dispatchers as ThreadPoolDispatchers).computationDispatcher()
        ).stateIn(
        viewModelScope,
        DispatcherHolder.defaultStart,
        null
    )

}
