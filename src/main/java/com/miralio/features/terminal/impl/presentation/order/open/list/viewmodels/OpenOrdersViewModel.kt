/*
 * Builds the open-orders screen state: for each terminal connection it reads the open orders,
 * keeps those matching the optional symbol filter, groups them by symbol into GroupModel entries
 * and sorts them by the current sort type. Each result is combined with the hide-balance flag into
 * a ScreenState. Because each stage uses transformLatest, a new connection, order list, sort type
 * or hide-balance value cancels the work started for the previous one. The shared status LiveData
 * goes to Loading at start and on every connection, to Idle with the group count on every state,
 * and to Error on failure. Per-order profit, price and market state are separate LiveData streams
 * built from Rx observables or polled flows.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.toLiveData
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext
import com.miralio.features.terminal.impl.presentation.commons.utils.getFractionalPart
import com.miralio.features.terminal.impl.presentation.commons.utils.round as roundTo
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.MarketState
import io.reactivex.Observable
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.runBlocking
import org.apache.commons.math3.util.Precision
import kotlin.math.abs

/**
 * Receives the symbol filter, sort type and hide-balance flag as context objects, so both the
 * filter and the sort can change without rebuilding the view model.
 */
class OpenOrdersViewModel @Inject constructor(
    private val filterContext: OrdersFilterContext,
    private val terminal: TerminalConnection,
    private val sortTypeContext: OrderSortTypeContext,
    private val formatter: InstrumentFormatter,
    private val hideBalanceContext: HideBalanceContext,
    private val appConfig: AppConfig
) : BaseViewModel() {

    /**
     * Only logs throwables that reach it and does not recover from them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> logger.error(throwable) }

    /**
     * Applied through flowOn to the screen state, the account profit and the market-state polling,
     * so their upstream work runs on the IO dispatcher.
     */
    private val coroutineContext = Dispatchers.IO + exceptionHandler

    init {
        status.postValue(ViewStatus.Loading)
    }

    /**
     * Blocks the calling thread until the connection flow emits its first value or completes, and
     * returns null if it completes without emitting.
     */
    fun getAccount(): AccountModel? = runBlocking {
        terminal.listenConnection().firstOrNull()?.account()
    }

    val screenState: LiveData<ScreenState> = terminal.listenConnection()
        .transformLatest<_, ScreenState> { connection ->
            status.postValue(ViewStatus.Loading)

            // Grouping keeps the order in which symbols first appear: orders for EURUSD, GBPUSD,
            // EURUSD give [[EURUSD, EURUSD], [GBPUSD]]. Groups whose instrument can't be loaded
            // are dropped by mapNotNull. Every sort-type change re-sorts the same groups without
            // reloading them.
            val ordersFlow = connection.orderProvider().getOpenOrders()
                .map { orders -> orders.filter { filterContext.symbol == null || it.symbol == filterContext.symbol } }
                .map { orders -> orders.groupBy { it.symbol }.values.toList() }
                .asFlow()
                .map { groups -> groups.mapNotNull { createGroupModel(connection, it) } }
                .transformLatest { ordersGroup ->
                    emitAll(
                        sortTypeContext.listen()
                            .map { sortType -> sort(ordersGroup, sortType) }
                    )
                }

            // Each hide-balance emission rebuilds the state from the latest sorted groups.
            emitAll(ordersFlow.transformLatest { ordersGroup ->
                emitAll(
                    hideBalanceContext.listener()
                        .map {
                            ScreenState(
                                isEvlaLorEnabled(connection, ordersGroup),
                                it,
                                ordersGroup,
                                if (filterContext.symbol == null && ordersGroup.isNotEmpty()) {
                                    // Account profit is shown only on the unfiltered list and only
                                    // when at least one group exists.
                                    getAccountProfit(connection)
                                } else {
                                    null
                                },
                                connection.account().currency
                            )
                        }
                )
            })
        }
        .onEach { status.postValue(ViewStatus.Idle(it.orders.size)) }
        .catch { error ->
            logger.error(error)
            // Sits after onEach, so a failure anywhere upstream ends the flow. After the Error
            // status is posted, this LiveData receives no further states.
            status.postValue(ViewStatus.Error(error))
        }
        .flowOn(coroutineContext)
        .asLiveData()

    // group
    private suspend fun createGroupModel(component: ConnectionProvider, orders: List<Order>): GroupModel? {
        // groupBy never yields an empty list, so first() always finds an element here.
        val symbol = orders.first().symbol
        // A null instrument makes the whole group null, and mapNotNull then removes it from the
        // list.
        val instrument = component.instrumentProvider().getInstrument(symbol).awaitSingleOrNull() ?: return null
        val orderTypes = orders.groupBy { it.type }
        // True when every order in the group has the same type value, whichever type that is.
        val allBuy = orderTypes.count() == 1
        val allContainSL = orders.all { it.isStopLossSet }
        val allContainTP = orders.all { it.isTakeProfitSet }

        val groupOrder = createGroupOrderModel(component, instrument, orders)

        val openOrders = orders.map { createOrderModel(component, it, instrument) }

        // Emits the market state once a second for as long as the LiveData collects it.
        val marketState = getMarketState(component, instrument).asLiveData()

        // A quote error ends this stream quietly instead of failing the group.
        val price = component.quoteProvider().online(orders.first().symbol)
            .onErrorResumeNext(Observable.empty())
            .toLiveData()

        return GroupModel(
            groupOrder,
            openOrders,
            price,
            marketState,
            allBuy,
            allContainTP,
            allContainSL
        )
    }

    /**
     * Collapses the group into one net position. Buy volume counts as positive and sell volume as
     * negative, and the first order supplies every field that isn't overridden. Example: a buy of
     * 1.0 at 1.10 and a sell of 0.5 at 1.20 give a net 0.5 BUY with average price (1.10 − 0.60) /
     * 0.5 = 1.0.
     */
    private fun createGroupOrderModel(
        component: ConnectionProvider,
        instrument: Instrument,
        orders: List<Order>
    ): OrderModel {
        val primaryOrder = orders.first()
        val account = component.account()

        val signVolumeStep = instrument.volumeStep.getFractionalPart()
        val buyVolume = orders.filter { it.type.isBuyType }.sumOf { it.volume }
        val sellVolume = orders.filter { it.type.isSellType }.sumOf { it.volume }
        val totalVolume = (buyVolume - sellVolume).roundTo(signVolumeStep, RoundingMode.HALF_DOWN)
        val totalSwap = round(orders.sumOf { it.swap })
        // If the net volume is 0, the average price is set to 0 rather than dividing by zero.
        val avgPrice = orders.sumOf { if (it.type.isBuyType) it.volume * it.openPrice else -(it.volume * it.openPrice) }
            .let { sum -> if (totalVolume == 0.0) 0.0 else sum / totalVolume }

        // combineLatest emits only after every order's profit stream has emitted once. It then
        // sums the per-order values, each already truncated to two decimals, and truncates the
        // total again.
        val orderProfit = Observable.combineLatest(orders.map { order ->
            component.marketProvider().orderProfit(order)
                .map { round(it) }
        }) {
            round(it.sumOf { it as Double })
        }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()

        // A net volume of zero or more becomes BUY, so a fully hedged group shows as BUY with
        // volume 0.
        val order = primaryOrder.copy(
            type = if (totalVolume >= 0) Order.Type.BUY else Order.Type.SELL,
            volume = abs(totalVolume),
            swap = totalSwap,
            entryPrice = avgPrice
        )

        // Volume-weighted price that uses the bid for buys and the ask for sells. With buy 1.0,
        // sell 0.5, bid 1.10 and ask 1.12: (1.10 − 0.56) / 0.5 = 1.08.
        val price = component.quoteProvider().online(primaryOrder.symbol)
            .applySchedulers()
            .map { if (totalVolume != 0.0) ((it.bid * buyVolume) - (it.ask * sellVolume)) / totalVolume else 0.0 }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()

        return OrderModel(
            order,
            instrument,
            formatter.toSymbolFormat(instrument.symbol),
            account.currency,
            orderProfit,
            price,
            instrument.digits
        )
    }

    // single
    private fun createOrderModel(component: ConnectionProvider, order: Order, instrument: Instrument): OrderModel {
        val code = formatter.toSymbolFormat(instrument.symbol)
        val currency = component.account().currency
        // Errors are logged and then replaced by an empty stream, so the LiveData simply stops
        // updating.
        val orderProfit = component.marketProvider().orderProfit(order)
            .applySchedulers()
            .map { round(it) }
            .doOnError { logger.error(it) }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
        val price = getPrice(component, order.symbol, order.type)

        return OrderModel(order, instrument, code, currency, orderProfit, price, instrument.digits)
    }

    private fun getAccountProfit(connection: ConnectionProvider): Flow<Double> {
        return connection.marketProvider().accountProfit()
            .asFlow()
            .flowOn(coroutineContext)
    }

    /**
     * Schedules are fetched once and reused for every poll, and the loop ends when the collecting
     * coroutine is cancelled.
     */
    private fun getMarketState(connection: ConnectionProvider, instrument: Instrument): Flow<MarketState> {
        return flow {
            val schedules: Schedules = connection.instrumentProvider().getSchedules(instrument.symbol).awaitSingle()
            while (currentCoroutineContext().isActive) {
                emit(
                    connection.marketStateProvider().currentMarketState(instrument.symbol, schedules)
                )
                delay(1000L)
            }
        }.flowOn(coroutineContext)
    }

    private fun getPrice(component: ConnectionProvider, symbol: String, type: Order.Type): LiveData<Double> {
        val observablePrice = component.quoteProvider().online(symbol)
            .applySchedulers()
            .map { quote -> if (type.isBuyType) quote.bid else quote.ask }
            .doOnError { logger.error(it) }
            .onErrorResumeNext(Observable.empty())

        return observablePrice.toLiveData()
    }

    /**
     * True only when trading is enabled for the account, no symbol filter is set, and the list
     * holds more than one order in total. One group with a single order gives false; one group
     * with three orders gives true.
     */
    internal fun isEvlaLorEnabled(component: ConnectionProvider, list: List<GroupModel>): Boolean {
        return appConfig.isTradingEnabled(component.account())
            && filterContext.symbol == null
            && (list.size > 1 || list.isNotEmpty() && list.first().orderCount > 1)
    }

    /**
     * RoundingMode.DOWN.ordinal matches BigDecimal's ROUND_DOWN constant, so values are truncated
     * toward zero to two decimals: 12.349 becomes 12.34 and −12.349 becomes −12.34.
     */
    private fun round(value: Double) = Precision.round(value, 2, RoundingMode.DOWN.ordinal)

    internal fun sort(groups: List<GroupModel>, sortType: SortType): List<GroupModel> {
        return when (sortType) {
            SortType.Instrument -> groups.sortedBy { it.groupOrder.order.symbol }
            // Sorts by the net volume stored on the group order, which is already an absolute
            // value, largest first.
            SortType.Volume -> groups.sortedByDescending { it.groupOrder.order.volume }
            // Newest first, using the latest open time within each group. Groups are never empty,
            // so maxOf does not throw.
            SortType.OpenTime -> groups.sortedByDescending { group ->
                group.orders.maxOf { it.order.openTime }
            }
        }
    }
}
