/*
 * Keeps an order state for the currently selected symbol. buildState turns each symbol from the
 * symbol context into a state that holds its quote and sentiment streams and its trading
 * permissions. These flows run on the I/O dispatcher with the view model's exception handler.
 */
package app.ui.orderinfo

import androidx.lifecycle.viewModelScope
import account4.AccountModel
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TradeViewModel(
    dispatchers: CoroutineDispatchers,
    val account: AccountModel,
    val instrumentProvider: InstrumentProvider,
    val quotesProvider: FeedSource,
    val sentimentRepository: SentimentRepository,
    val marketStateProvider: MarketScheduleCalculator,
    val instrumentContext: InstrumentContext,
    val symbolContextFlow: SymbolContext,
    val config: TerminalSettings,
    val categoryFilter: CryptoTradingCheck,
    val router: TradingNavigationCoordinator,
    val isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase: splitPlatformFenvaVexUseCase,
    val origin: AnalyticsOrigin
) : LifecycleDisposables() {

    val viewModelContext: CoroutineContext = exceptionHandler + dispatchers.ioDispatcher()
    val state = MutableStateFlow<OrderState?>(null)

    init {
        // collect handles symbols one at a time, so a new symbol waits until the previous
        // buildState returns, and state stays null until the first one finishes.
        viewModelScope.launch(viewModelContext) {
            symbolContextFlow.symbol.collect { symbol ->
                state.value = buildState(symbol)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun TradeViewModel.buildState(symbol: Instrument): OrderState {
            val config = config
            val context = viewModelContext

            // This is a single-element flow; if the repository throws, the error is swallowed and
            // the flow completes empty.
            val sentiment = CampaignStatus { emit(sentimentRepository.get(symbol.symbol)) }
                .catch { }
                .flowOn(context)

            // Both the terminal config and the account must be tradable.
            val allowed = config.isTradable() && account.isTradable

            // The category check only applies to the "go" and "global" app flavors.
            val isCategoryFlavor = config.appInfo.flavor() == "go" || config.appInfo.flavor() == "global"
            // For example, flavor "go", a tradable account and the symbol's category in the filter
            // give true. Any other flavor gives false without calling the filter.
            val categoryMatched = if (isCategoryFlavor && allowed) {
                categoryFilter.filter().contains(symbol.category)
            } else {
                false
            }

            val quotes = quotesProvider.subscribe(symbol.symbol, 200L)
                .catch { }
                .catch { }
                .flowOn(context)

            val forbidden = isSplitPlatformEnabledAndFenvaVexForSelectedAccountUseCase()

            return OrderState(
                symbol,
                quotes,
                sentiment,
                allowed,
                categoryMatched,
                forbidden
            )
        }
    }
}
