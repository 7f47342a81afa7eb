/*
 * Implements one suspend function object whose behaviour is chosen by caseId. The fields host,
 * firstArg and secondArg hold the objects each case reads, and receiver and value carry the input
 * for each call. Most cases treat receiver as a FlowCollector, build a flow from repositories on
 * the host and forward it with emitAll, so the call suspends until that flow ends. Cases 1 and 16
 * instead treat receiver as an intent and dispatch actions to a Store, and case 20 returns an
 * AccountItem. Case 8 restarts case 7 through transformLatest, and case 11 restarts case 12 the
 * same way.
 */
package app.coroutines

import account.Account
import accounts.AccountsResponse
import accounts.TransferAccount
import accountsdata.AccountSnapshot
import accountsrequest.AccountsRequest
import accountui.AccountItem
import activation.ActivateIntent
import activation.ActivatedAction
import activation.ActivationFailedAction
import activation.ActivationIntent
import activation.RefreshFailedAction
import activation.RefreshIntent
import activation.RefreshedAction
import activationdata.ActivationLog
import androidx.lifecycle.viewModelScope
import chartdata.ChartSource
import chartdata.PriceFlow
import chartlambdas.ChartTransformLambda
import app.chart.ChartViewModel
import collectors.ForwardingCollector
import combining.CombinedFlow
import combining.ListCollector
import common.Log
import common.TimeFrame
import connection.ServerConnection
import converters.SideConverter
import events.Events
import extensions.SettingsLoader
import features.FeatureFlags
import flows.DerivedFlow
import flows.FlowAction
import flows.SimpleFlow
import forwarding.ForwardCollector
import history.HistoryCollector
import history.HistoryViewModel
import historyfilter.HistoryFilter
import inputs.PriceInput
import inputs.TriggerInput
import inputs.VolumeInput
import app.async.d0_2
import kotlinx.coroutines.flow.catch
import app.async.n1_2
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged
import app.async.x_2
import java.util.Date
import kotlin.collections.n0_2
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import lambdas.RepositoryAction
import mapping.MappedState
import com.miralio.terminal.connection.model.Instrument
import model.InstrumentSettings
import com.miralio.terminal.connection.model.Order
import model.OrderFilter
import model.Quote
import model.Side
import orderform.FormLambda
import orderform.FormStateFlow
import orderform.OrderFormModel
import orderform.PositionGroup
import orderform.PositionsMapFlow
import orderform.PositionsModel
import orderform.SummaryLambda
import ordersdata.OrdersLoader
import ordersdata.OrdersRepository
import ordersmodel.OrdersGroup
import ordersmodel.OrdersItem
import ordersui.OrdersTransform
import ordersui.OrdersViewModel
import pendingui.ErrorHandler
import pendingui.PendingViewModel
import positionsfilter.PositionsFilter
import positionslambda.PositionsTransform
import positionsmodel.PositionItem
import positionsmodel.PositionSummary
import positionsui.PositionsViewModel
import pricing.PriceRequests
import profit.ProfitEmitter
import quotes.QuotesProvider
import quotes.QuotesRepository
import requests.Requests
import servers.ServerResolver
import signalsdata.SignalsRepository
import signalsmodel.SignalsStatus
import signalsscreen.SignalsMapper
import signalsscreen.SignalsScreenModel
import signalsstate.SignalsState
import signalsui.SignalsViewModel
import state.StateHolder
import status.Loading
import store.Store
import streams.Streams
import subscription.Subscription
import tasks.ScopedTicker
import ticks.ChartTransform
import ticks.TickerLambda
import app.flow28.ProfitCalculator
import trading.ProfitCollector
import trading.SideCollector
import trading.SymbolTransform
import trading.TradingRepository
import tradeinput.FixedMode
import tradeinput.OrderMode
import tradeinput.TradeMode
import tradeui.TradeTransform
import tradeui.TradeViewModel
import transfer.AccountSelectedAction
import transfer.CloseIntent
import transfer.LoadAccountsIntent
import transfer.SubmitTransferIntent
import transfer.TransferCompletedAction
import transfer.TransferFailedAction
import transfer.TransferIntent
import transfers.TransferUseCase
import usecases.ActivateWalletUseCase
import wallet.TransferViewModel
import wallet.WalletApi
import walletdata.WalletRepository
import walletmodel.WalletInfo
import watchlist.WatchlistCombiner
import watchlist.WatchlistFlows
import watchlist.WatchlistModeMapping
import watchlist.WatchlistViewModel
import watchlistlambdas.WatchlistLambda
import watchlistmodel.WatchlistMode

/**
 * Flow-building steps shared by several screens; [caseId] selects the step.
 * Most steps take a [FlowCollector] and an upstream value and emit a derived flow.
 */
class SuspendBlock(
    private val caseId: Int,
    private val host: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Each branch casts host, firstArg, secondArg, receiver and value to the types that branch
     * expects, so a wrong caseId for the captured objects fails with ClassCastException rather
     * than returning a value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?, value: Any?): Any? {
        // Ids 18 to 22 go to the private helpers below. Any other id outside 0 to 22, including
        // negative ones, falls to the final else branch.
        when (caseId) {
            // Case 0 emits a placeholder flow when there is no subscription. Otherwise it emits a
            // derived flow driven by ticks and by the host's updates.
            0 -> {
                val collector = receiver as FlowCollector<Any?>
                val subscription = value as Subscription?
                val flow: Flow<*> = if (subscription == null) {
                    // With no subscription the collector gets SimpleFlow(20, null) instead of the
                    // ticker, so nothing is polled.
                    SimpleFlow(20, null)
                } else {
                    val ticker = ScopedTicker(firstArg as CoroutineScope, null, 9)
                    // Ticks from the scoped ticker and the host's updates are merged, so either
                    // one triggers the next step. Every element first passes through
                    // TimestampRecorder, which writes into the shared LongRef from secondArg.
                    val stamped = merge(SimpleFlow(ticker), (host as PollingSource).updates).onEach(TimestampRecorder(secondArg as Ref.LongRef))
                    DerivedFlow(stamped, subscription, 6)
                }
                // emitAll suspends until the chosen flow completes or the caller is cancelled.
                collector.emitAll(flow)
                return Unit
            }
            // Case 1 handles activation intents. Each outcome is turned into exactly one Store
            // action, and failures are logged before their failure action is dispatched.
            1 -> {
                val intent = receiver as ActivationIntent
                val store = value as Store
                when (intent) {
                    is RefreshIntent -> {
                        // The refreshed WalletInfo is paired with the current time in
                        // RefreshedAction. If the refresh throws or returns something that is not
                        // a WalletInfo, the failure path runs.
                        runCatching { (host as WalletRepository).refresh(intent.force) as WalletInfo }
                            .onSuccess { store.dispatch(RefreshedAction(it, Date())) }
                            .onFailure {
                                ActivationLog.logger.value.error("Refresh", it)
                                store.dispatch(RefreshFailedAction)
                            }
                    }
                    is ActivateIntent -> {
                        // Activation has no result to pass on. Success is reported as
                        // ActivatedAction and any thrown error as ActivationFailedAction.
                        runCatching {
                            ((secondArg as ActivateWalletUseCase).api as WalletApi).activate(intent.walletId)
                            Unit
                        }
                            .onSuccess { store.dispatch(ActivatedAction) }
                            .onFailure {
                                ActivationLog.logger.value.error("Activate", it)
                                store.dispatch(ActivationFailedAction)
                            }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Case 2 takes the repository from value and the three keys from host, firstArg and
            // secondArg, in that order.
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val flow = (value as QuotesRepository).observe(host as String, firstArg as String, secondArg as String)
                collector.emitAll(flow)
                return Unit
            }
            3 -> {
                // Case 3 takes the repository from the QuotesProvider host. The third key comes
                // from value, so each call can observe a different key under the same two fixed
                // keys.
                val collector = receiver as FlowCollector<Any?>
                val flow = (host as QuotesProvider).repository.observe(firstArg as String, secondArg as String, value as String)
                collector.emitAll(flow)
                return Unit
            }
            // Case 4 builds the order form state for the selected instrument. With no instrument
            // it emits SimpleFlow(20, null) instead.
            4 -> {
                val form = host as OrderFormModel
                val volumeInput = form.volumeInput as VolumeInput
                val collector = receiver as FlowCollector<Any?>
                val instrument = value as Instrument?
                val flow: Flow<*> = if (instrument != null) {
                    val symbol = instrument.symbol
                    // Quotes for the symbol are observed with the argument 200L passed through to
                    // observeQuote.
                    val quotes = (form.quotesRepository as QuotesRepository).observeQuote(symbol, 200L)
                    val firstState = (firstArg as StateHolder).state as MutableStateFlow<*>
                    val priceState = (form.priceInput as PriceInput).state as MutableStateFlow<*>
                    val triggerState = (form.triggerInput as TriggerInput).state as MutableStateFlow<*>
                    val volumeState = volumeInput.state as MutableStateFlow<*>
                    val formLambda = FormLambda(3, null, 0)
                    // Volume and trigger states are combined first. transformLatest then cancels
                    // the previous ValueFactoryTransform run whenever either input changes, so
                    // only the newest pair produces values.
                    val latest = CombinedFlow(volumeState, triggerState, formLambda, 7).transformLatest(
                        ValueFactoryTransform(null, form, instrument, 1) as suspend FlowCollector<Any?>.(Any?) -> Unit
                    )
                    // The same volume state is read a second time here, so it also feeds the final
                    // combination directly, alongside its use inside latest.
                    val currentVolume = volumeInput.state as MutableStateFlow<*>
                    val positions = (form.tradingRepository as TradingRepository).observePositions(symbol)
                    // The order of this array is the order in which FormStateFlow receives the
                    // seven flows. Reordering it changes which value each position holds.
                    val flows = arrayOf(
                        quotes, firstState, priceState, triggerState, latest, currentVolume,
                        PositionsMapFlow(positions, 0)
                    )
                    // The 4-argument function from secondArg is handed on to FormStateFlow
                    // together with the form and the instrument.
                    FormStateFlow(0, flows, form, instrument, secondArg as Function4<Any?, Any?, Any?, Any?, Any?>)
                } else {
                    SimpleFlow(20, null)
                }
                collector.emitAll(flow)
                return Unit
            }
            // Case 5 turns one array of combined form values into at most one PositionSummary. It
            // emits that summary, or null, exactly once per call.
            5 -> {
                val form = host as OrderFormModel
                val calculator = form.calculator as ProfitCalculator
                val collector = receiver as FlowCollector<Any?>
                // The array is read by position: 0 quote, 1 close price, 2 volume, 3 side, 4 entry
                // price, 5 order, 6 rate. Only positions 0 and 6 must be non-null.
                val values = value as Array<Any?>
                val quote = values[0] as Quote
                val closePrice = values[1] as? Double
                val volume = values[2] as? Double
                val side = values[3] as? Side
                val entryPrice = values[4] as? Double
                val order = values[5] as? Order
                val rate = values[6] as Double
                val instrument = firstArg as Instrument
                // Without a close price there is no profit. Without an order, all of entry price,
                // side and volume are needed.
                val profit: Double? = if (closePrice != null) {
                    if (order == null) {
                        if (entryPrice == null || side == null || volume == null) {
                            null
                        } else {
                            calculator.calculate(side, entryPrice, closePrice, volume, instrument) * rate
                        }
                    } else if (order.isPending()) {
                        if (entryPrice == null) {
                            null
                        } else {
                            calculator.calculate(order.side(), entryPrice, closePrice, order.volume, instrument) * rate
                        }
                    } else {
                        calculator.calculate(order.side(), order.price, closePrice, order.volume, instrument) * rate
                    }
                } else {
                    null
                }
                // A summary is built only when there is a profit and either no order, or an order
                // that is not locked and whose side is openable. Otherwise it is null.
                val summary: PositionSummary? = run {
                    if (profit != null && (order == null || !order.isLocked() && order.side().isOpenable())) {
                        // Without an order the form's side is used. If that is also null, the
                        // whole summary becomes null.
                        val orderSide = if (order != null) order.side() else side ?: return@run null
                        // The order's own price wins when it has one, else the entry price.
                        val price = order?.takeIf { it.hasPrice() }?.price ?: entryPrice ?: return@run null
                        if (closePrice != null) {
                            val request = PriceRequests.of(firstArg as Instrument, orderSide)
                            // The function from secondArg decides the allowed flag from the price
                            // request, the chosen price, the close price and the quote. Its result
                            // must be a Boolean.
                            val allowed = (secondArg as Function4<Any?, Any?, Any?, Any?, Any?>)
                                .invoke(request, price, closePrice, quote) as Boolean
                            val currency = (form.account as Account).currency
                            // With no order, the id falls back to 0. The volume falls back to the
                            // form volume, then to 0.0.
                            PositionSummary(
                                order?.id ?: 0L,
                                order?.volume ?: volume ?: 0.0,
                                closePrice,
                                profit,
                                currency,
                                allowed,
                                orderSide,
                                firstArg as Instrument
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                collector.emit(summary)
                return Unit
            }
            // Case 6 aggregates the positions of one group into a summary flow. A null list emits
            // SimpleFlow(20, null).
            6 -> {
                val instrument = secondArg as Instrument
                val collector = receiver as FlowCollector<Any?>
                val items = value as List<*>?
                val flow: Flow<*> = if (items == null) {
                    SimpleFlow(20, null)
                } else {
                    // The side is taken from the first item only. An empty list throws
                    // NoSuchElementException here.
                    val side = SideConverter.toSide((items.first() as PositionItem).type)
                    var totalVolume = 0.0
                    for (item in items) {
                        totalVolume += (item as PositionItem).volume
                    }
                    var totalProfit = 0.0
                    for (item in items) {
                        totalProfit += (item as PositionItem).profit
                    }
                    // This is a volume-weighted price. For example, 1 lot at 100 and 3 lots at 110
                    // give 430 divided by 4, which is 107.5. If the total volume is 0, the
                    // division gives NaN or an infinity.
                    var weightedPrice = 0.0
                    for (item in items) {
                        item as PositionItem
                        weightedPrice = item.volume * item.price + weightedPrice
                    }
                    val averagePrice = weightedPrice / totalVolume
                    // isSingle is true only for a one-item list when a PositionGroup host is
                    // present.
                    val isSingle = items.size == 1 && (host as PositionGroup?) != null
                    val trading = (firstArg as PositionsModel).tradingRepository
                    val margin = trading.marginFlow
                    val positions = trading.observePositions(instrument.symbol)
                    // Positions for the symbol are tagged with the first item's side and combined
                    // with the margin flow. SummaryLambda turns each pair into output using the
                    // totals computed above.
                    val sided = DerivedFlow(positions, side, 18)
                    val summary = SummaryLambda(isSingle, totalProfit, totalVolume, secondArg as Instrument, side, averagePrice, null)
                    val combined = CombinedFlow(margin, sided, summary, 7)
                    DerivedFlow(combined, instrument, 19)
                }
                collector.emitAll(flow)
                return Unit
            }
            // Case 7 ignores value. It reads the instrument from firstArg and the levels list from
            // secondArg, which case 8 passes in.
            7 -> {
                val instrument = firstArg as Instrument
                val chart = host as ChartViewModel
                val collector = receiver as FlowCollector<Any?>
                // The status is set to Loading before subscribing, so each restart of this block
                // shows loading again until ChartTransform produces a result.
                chart.statusHolder.status.value = Loading
                // mapLatest cancels an unfinished ChartTransform when the stream emits again, so
                // only the newest stream value is mapped.
                val flow = Streams.observe(chart.streamSource, instrument.symbol, true).mapLatest(
                    ChartTransform(chart, instrument, secondArg as List<*>, null, 15) as suspend (Any?) -> Any?
                )
                collector.emitAll(flow)
                return Unit
            }
            // Case 8 loads the levels once for each instrument and then restarts case 7 on every
            // tick or quote.
            8 -> {
                val chart = host as ChartViewModel
                val collector = receiver as FlowCollector<Any?>
                val instrument = value as Instrument
                // The levels are fetched before the flow is built, so all case 7 restarts for this
                // instrument reuse the same list.
                val levels = chart.loadLevels(instrument) as List<*>
                val ticker = TickerLambda(2, null, 3)
                // Merging the ticker with the quote stream means either source restarts the case 7
                // block. transformLatest cancels the previous run first.
                val flow = merge(SimpleFlow(ticker), chart.quoteSource.observe(instrument.symbol)).transformLatest(
                    SuspendBlock(7, chart, instrument, levels) as suspend FlowCollector<Any?>.(Any?) -> Unit
                )
                collector.emitAll(flow)
                return Unit
            }
            // Case 9 follows the pending orders of the instrument. It restarts
            // ValueFactoryTransform for each new orders emission.
            9 -> {
                val pending = host as PendingViewModel
                val collector = receiver as FlowCollector<Any?>
                val instrument = value as Instrument
                val orders = pending.orderSource.observe(instrument.symbol) as Flow<*>
                val flow = orders.transformLatest(
                    ValueFactoryTransform(null, pending, instrument, 4) as suspend FlowCollector<Any?>.(Any?) -> Unit
                )
                collector.emitAll(flow)
                return Unit
            }
            10 -> {
                val signals = host as SignalsViewModel
                val collector = receiver as FlowCollector<Any?>
                // The server name is resolved from the connection and used for both the status
                // lookup and the later transform.
                val serverName = ServerResolver.resolve((value as ServerConnection).server).name
                val status = (signals.signalsSource as SignalsRepository).status(serverName)
                // A disabled status yields a single SignalsState(false, false) and never reads the
                // settings state.
                val flow: Flow<*> = if (status as SignalsStatus == SignalsStatus.Disabled) {
                    SimpleFlow(20, SignalsState(false, false))
                } else {
                    (signals.settingsState.state as MutableStateFlow<*>).transformLatest(
                        ValueFactoryTransform(null, signals, serverName, 5) as suspend FlowCollector<Any?>.(Any?) -> Unit
                    )
                }
                collector.emitAll(flow)
                return Unit
            }
            // Case 11 picks a source flow by trade mode and routes every upstream error to
            // ErrorHandler.
            11 -> {
                val trade = host as TradeViewModel
                val collector = receiver as FlowCollector<Any?>
                val mode = value as TradeMode
                val flow: Flow<*> = if (mode is FixedMode) {
                    val inputs = trade.inputState.state as MutableStateFlow<*>
                    // In fixed mode, each mapped input state restarts case 12 with the mode as
                    // firstArg. That is how case 12 gets its FixedMode.
                    MappedState(inputs, 7).transformLatest(
                        SuspendBlock(12, trade, mode, null) as suspend FlowCollector<Any?>.(Any?) -> Unit
                    )
                } else if (mode !is OrderMode) {
                    // Modes that are neither fixed nor order mode emit SimpleFlow(20, null).
                    SimpleFlow(20, null)
                } else {
                    // In order mode, account snapshot updates drive TradeTransform, and each new
                    // update cancels the previous transform.
                    val snapshot = trade.accountRepository.snapshot() as AccountSnapshot
                    snapshot.updates().transformLatest(
                        TradeTransform(null, trade, mode) as suspend FlowCollector<Any?>.(Any?) -> Unit
                    )
                }
                val errorHandler = ErrorHandler(3, null, 1)
                // catch only sees exceptions thrown upstream of it. Exceptions thrown by the
                // downstream collector still propagate.
                collector.emitAll(flow.catch(errorHandler as suspend FlowCollector<Nothing>.(Throwable) -> Unit))
                return Unit
            }
            // Case 12 requires firstArg to be a FixedMode, otherwise the cast throws. The order in
            // value may be null and is passed to priceFlow as it is.
            12 -> {
                val collector = receiver as FlowCollector<Any?>
                val order = value as Order?
                val trade = host as TradeViewModel
                val amount = ((firstArg as TradeMode) as FixedMode).amount
                val flow = trade.priceFlow(order, amount) as Flow<*>
                collector.emitAll(flow)
                return Unit
            }
            // Case 13 loads the instrument settings first, because the chart observation depends
            // on them.
            13 -> {
                val positionsModel = host as PositionsViewModel
                val collector = receiver as FlowCollector<Any?>
                val instrument = value as Instrument
                val settings = SettingsLoader.load(positionsModel.settingsRepository, instrument.symbol) as InstrumentSettings
                val flow = positionsModel.chartRepository.observe(instrument.symbol, settings)
                // Here the flow is collected directly through ForwardCollector instead of emitAll.
                // The call still suspends until the chart flow ends.
                flow.collect(ForwardCollector(collector, 23))
                return Unit
            }
            // Case 14 feeds the instrument's positions through PositionsTransform. That transform
            // gets the list from firstArg, the filter from secondArg, and the view model.
            14 -> {
                val collector = receiver as FlowCollector<Any?>
                val instrument = value as Instrument
                val positionsModel = host as PositionsViewModel
                val positions = positionsModel.tradingRepository.observePositions(instrument.symbol)
                val transform = PositionsTransform(
                    2, firstArg as List<*>, secondArg as PositionsFilter, instrument, host as PositionsViewModel, null
                )
                // Collection runs inside this call, so it does not return while the positions flow
                // is active.
                positions.collect(n1_2(collector, transform, 0))
                return Unit
            }
            // Case 15 observes signals for the account in firstArg and the session user. The
            // enabled flag in value may be null and is passed on unchanged.
            15 -> {
                val screen = host as SignalsScreenModel
                val collector = receiver as FlowCollector<Any?>
                val enabled = value as Boolean?
                // Lets the mapper tell the first emission apart from later ones.
                val isFirst = Ref.BooleanRef()
                isFirst.element = true
                val source = screen.signalsSource as SignalsRepository
                val accountNumber = (firstArg as Account).number
                val userId = screen.session.userId
                // mapLatest cancels an unfinished SignalsMapper when new signals arrive. The
                // mapper receives the connection from secondArg and the shared isFirst flag.
                val flow = source.observe(accountNumber, userId, enabled).mapLatest(
                    SignalsMapper(screen, secondArg as ServerConnection, isFirst, null) as suspend (Any?) -> Any?
                )
                val action = FlowAction(screen, null, 28)
                collector.emitAll(d0_2(flow, action))
                return Unit
            }
            // Case 16 handles transfer-screen intents and, like case 1, reports results through
            // Store actions.
            16 -> {
                val intent = receiver as TransferIntent
                val store = value as Store
                when (intent) {
                    is LoadAccountsIntent -> {
                        // An account is selected automatically only when exactly one account comes
                        // back. Zero or several accounts dispatch nothing, and a failed fetch
                        // dispatches nothing either.
                        runCatching { (Requests.fetch(firstArg as AccountsRequest) as AccountsResponse).items }
                            .onSuccess {
                                val accounts = it as List<*>
                                if (accounts.size == 1) {
                                    store.dispatch(AccountSelectedAction(accounts.first() as TransferAccount))
                                }
                            }
                    }
                    is CloseIntent -> {
                        // Closing sends true on the view model's close event channel. It
                        // dispatches no Store action.
                        Events.send((host as TransferViewModel).closeEvents, true)
                    }
                    is SubmitTransferIntent -> {
                        // The throwable is carried in TransferFailedAction, so the Store can see
                        // why the transfer failed.
                        runCatching {
                            (secondArg as TransferUseCase).transfer(intent.source, intent.destination, intent.amount, intent.comment)
                            Unit
                        }
                            .onSuccess { store.dispatch(TransferCompletedAction) }
                            .onFailure {
                                Log.tag("Exd.TransferBetweenAccounts.DataHandler").error(it)
                                store.dispatch(TransferFailedAction(it))
                            }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Case 17 looks up the watchlist mode in WatchlistModeMapping by ordinal. Only a
            // mapping to 1 builds the combined list; every other mapping emits an empty flow that
            // completes at once.
            17 -> {
                val watchlist = host as WatchlistViewModel
                val collector = receiver as FlowCollector<Any?>
                val mode = value as WatchlistMode
                val flow: Flow<*> = when (WatchlistModeMapping.modes[mode.ordinal]) {
                    1 -> {
                        val symbols = WatchlistFlows.observe(watchlist.symbols)
                        // distinctUntilChanged drops a sorted result that equals the previous one,
                        // so the combination is not recomputed for it.
                        val sorted = (watchlist.sortState.transformLatest(
                                WatchlistLambda(3, null, 21) as suspend FlowCollector<Any?>.(Any?) -> Unit
                            )).distinctUntilChanged()
                        val filterState = watchlist.filterState
                        val filtered = MappedState(filterState, 7).transformLatest(
                            WatchlistLambda(3, null, 20) as suspend FlowCollector<Any?>.(Any?) -> Unit
                        )
                        // combine waits until all four flows have emitted at least once. After
                        // that it reruns WatchlistCombiner when any of them changes.
                        combine(
                            symbols, sorted, filtered, watchlist.quotes,
                            WatchlistCombiner(firstArg as CoroutineScope, secondArg as Instrument, null)
                                as suspend (Any?, Any?, Any?, Any?) -> Any?
                        )
                    }
                    else -> emptyFlow<Any?>()
                }
                collector.emitAll(flow)
                return Unit
            }
            18 -> return collectChart(receiver, value)
            19 -> return collectHistory(receiver, value)
            20 -> return createAccountItem(receiver, value)
            21 -> return collectOrders(receiver, value)
            22 -> return collectClosingProfit(receiver, value)
            else -> {
                // Default branch: the price in value may be any Number and is converted to Double.
                val collector = receiver as FlowCollector<Any?>
                val price = (value as Number).toDouble()
                val trading = host as TradingRepository
                val symbol = (firstArg as Instrument).symbol
                // The shared quote state is narrowed to the instrument's symbol, and a new quote
                // map cancels the previous SymbolTransform run.
                val quotes = trading.quoteHolder.quotes.asStateFlow().transformLatest(
                    SymbolTransform(null, trading, symbol, 0) as suspend FlowCollector<Any?>.(Any?) -> Unit
                )
                val side = secondArg as Side
                // SideCollector receives each symbol quote together with the side from secondArg
                // and the price.
                quotes.collect(SideCollector(collector, side, price))
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectChart(receiver: Any?, value: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val price = value as Double?
        val chart = host as ChartSource
        val prices = chart.prices
        val flow = PriceFlow(prices, price, 2).transformLatest(
            ChartTransformLambda(5, firstArg as TimeFrame, chart, price, secondArg as List<*>, null)
                as suspend FlowCollector<Any?>.(Any?) -> Unit
        )
        collector.emitAll(flow)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectHistory(receiver: Any?, value: Any?): Any? {
        val history = host as HistoryViewModel
        val collector = receiver as FlowCollector<Any?>
        val query = value as String
        history.state.status.value = Loading
        // The same list is given to both ForwardingCollector and ListCollector, so both see the
        // items loaded so far for this query.
        val loaded = ArrayList<Any?>()
        // The count is set to 0 before collection starts, so loading for the new query begins from
        // the start.
        history.loadedCount.value = 0
        val loadedCount = history.loadedCount
        val filter = firstArg as HistoryFilter
        val period = secondArg as String
        val forwarding = ForwardingCollector(collector, history, loaded, 16)
        val listCollector = ListCollector(forwarding, loaded)
        loadedCount.collect(HistoryCollector(listCollector, history, filter, query, period))
    }

    /**
     * Case 20 builds an item from the account in receiver and the title in value. Its enabled flag
     * is read from the feature toggle at call time.
     */
    private suspend fun createAccountItem(receiver: Any?, value: Any?): Any? {
        val account = receiver as Account
        val title = value as String
        val enabled = (secondArg as FeatureFlags).toggle.isEnabled() as Boolean
        return AccountItem(account, title, enabled)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectOrders(receiver: Any?, value: Any?): Any? {
        val ordersModel = host as OrdersViewModel
        val collector = receiver as FlowCollector<Any?>
        val group = value as OrdersGroup?
        var symbol = ordersModel.symbol
        // The view model's symbol takes priority. Without it the group name is used, and both may
        // be null.
        if (symbol == null) {
            symbol = group?.name
        }
        group?.items?.firstOrNull { (it as OrdersItem).selected }
        val repository = ordersModel.ordersSource as OrdersRepository
        val connection = firstArg as ServerConnection
        val scope = ordersModel.viewModelScope
        // The filter starts as All. It is one of the inputs to both the loading pipeline and the
        // combined orders flow.
        val filter = MutableStateFlow(OrderFilter.All)
        // lastOrders is shared by OrdersLoader and CombinedFlow, so the combination reads what the
        // loader last stored.
        val lastOrders = Ref.ObjectRef<Any?>()
        lastOrders.element = n0_2.d
        val loader = OrdersLoader(lastOrders, repository, symbol, connection, scope, null)
        val loading = d0_2(loader, filter)
        val action = RepositoryAction(repository, null, 11)
        val handled = x_2(loading, action)
        val orders = CombinedFlow(handled, lastOrders, filter, 17)
        val selection = ordersModel.selectionHolder.selection.asStateFlow()
        val transform = OrdersTransform(ordersModel, symbol, group, secondArg as String, firstArg as ServerConnection, null)
        // combine emits only once both the orders and the selection have produced values.
        // OrdersTransform then runs again on each change.
        collector.emitAll(combine(orders, selection, transform as suspend (Any?, Any?) -> Any?))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectClosingProfit(receiver: Any?, value: Any?): Any? {
        val order = firstArg as Order
        val trading = host as TradingRepository
        val collector = receiver as FlowCollector<Any?>
        val instrument = value as Instrument
        val oppositeOrder = secondArg as Order
        val isOpposite = order.isOppositeOf(oppositeOrder)
        val price = order.price
        val oppositePrice = oppositeOrder.price
        // check throws IllegalStateException when the two orders are not opposite, before any
        // profit is computed.
        check(isOpposite)
        // Only the overlapping volume counts. For a buy at 1.1000 closed by an opposite order at
        // 1.1050, volumes 2 and 1.5 and contract size 100000 give 100000 × 1.5 × 0.005, which is
        // 750. For a sell, the price difference is reversed.
        val volume = min(order.volume, oppositeOrder.volume)
        val priceDifference = if (order.side().isBuy()) oppositePrice - price else price - oppositePrice
        val profit = instrument.contractSize * volume * priceDifference
        val positions = trading.observePositions(order.symbol)
        val emitter = ProfitEmitter(collector, profit, 1)
        // ProfitCollector receives each positions update with the fixed profit. Collection keeps
        // this call suspended while the positions flow is active.
        positions.collect(ProfitCollector(emitter, host as TradingRepository, instrument, firstArg as Order, profit))
        return Unit
    }
}
