/*
 * Builds the open-orders screen from the current terminal connection. For each connection it takes
 * the open orders, keeps only the filtered symbol if one is set, and groups them by symbol. Each
 * group gets a netted summary row, one row per order, and live quote, profit and market-state
 * streams. The groups are sorted by the chosen sort type and published as ScreenState LiveData,
 * while status moves through Loading, Error and Idle. closeAll and getAccount act on the first
 * connection the terminal emits.
 */
package com.miralio.terminal.presentation.order.open

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.toLiveData
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.SortType
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.MarketState
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext
import com.miralio.terminal.presentation.order.OrdersFilterContext
import com.miralio.terminal.utils.getFractionalPart
import com.miralio.terminal.utils.round
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.apache.commons.math3.util.Precision
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.abs

class OpenOrdersViewModel @Inject constructor(
    private val filterContext: OrdersFilterContext,
    private val terminal: TerminalConnection,
    private val sortTypeContext: OrderSortTypeContext,
    private val formatter: InstrumentFormatter,
    private val config: TerminalConfig
) : BaseViewModel() {

    /**
     * Logs uncaught coroutine failures instead of letting them crash; combined with
     * Dispatchers.IO, this context is used for every flow and suspend call in this class.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception -> logger.error(exception) }
    private val coroutineContext = Dispatchers.IO + exceptionHandler
    /**
     * Set by the inner catch so that onEach does not replace the posted Error with Idle. Reset for
     * each new connection.
     */
    private var openOrdersFailed = false

    init {
        // Shows Loading before the first connection arrives, since screenState posts nothing until
        // then.
        status.postValue(ViewStatus.Loading)
    }

    /**
     * flatMapLatest cancels the previous connection's pipeline, including its sort listener,
     * whenever a new connection is emitted.
     */
    val screenState = terminal.listenConnection()
        .flatMapLatest { connectionProvider: ConnectionProvider ->
            status.postValue(ViewStatus.Loading)
            openOrdersFailed = false
            // Grouping keeps each symbol's orders together, so every list passed to
            // createGroupModel holds at least one order.
            connectionProvider.orderProvider().openOrders
                .map { orders ->
                    orders.filter { filterContext.symbol == null || it.symbol == filterContext.symbol }
                }
                .map { orders -> orders.groupBy { it.symbol }.values.toList() }
                .asFlow()
                .catch {
                    // Emits an empty list after a failure so the screen still receives a state,
                    // while the flag keeps the Error status visible.
                    openOrdersFailed = true
                    status.postValue(ViewStatus.Error(it))
                    emit(emptyList())
                }
                .map { it.mapNotNull { list -> createGroupModel(connectionProvider, list) } }
                .flatMapLatest { groupModels ->
                    sortTypeContext.listen().map { sort(groupModels, it) }
                }
                .map {
                    // Account profit is attached only on the unfiltered screen with at least one
                    // group; otherwise it is null.
                    ScreenState(
                        isEvlaLorEnabled(connectionProvider, it),
                        it,
                        if (filterContext.symbol == null && it.isNotEmpty()) connectionProvider.getAccountProfit() else null,
                        connectionProvider.account().currency
                    )
                }
        }.onEach {
            // Idle carries the size of the state's orders list, posted on every emission,
            // including each re-sort.
            if (!openOrdersFailed) status.postValue(ViewStatus.Idle(it.orders.size))
        }.catch {
            // Reached only for failures outside the inner catch, such as in the connection stream
            // or model building. It ends the flow after posting Error.
            logger.error(it)
            status.postValue(ViewStatus.Error(it))
        }.flowOn(coroutineContext).asLiveData()

    /**
     * Returns null when the instrument cannot be resolved, and mapNotNull then drops that symbol
     * from the screen.
     */
    private suspend fun createGroupModel(
        connection: ConnectionProvider,
        orders: List<Order>
    ): GroupModel? {
        val symbol = orders.first().symbol
        val instrument = connection.instrumentProvider()
            .getInstrument(symbol).awaitSingleOrNull() ?: return null
        // True when all orders in the group share one type.
        val isVolumes = orders.groupBy { it.type }.size == 1
        val isSl = orders.all { it.isStopLossSet }
        val isTp = orders.all { it.isTakeProfitSet }
        val volume = createGroupOrderModel(connection, instrument, orders)
        val groupedOrders = orders.map { order -> createOrderModel(connection, order, instrument) }
        val marketState = getMarketState(connection, instrument).asLiveData()
        val quotes = connection.quoteProvider().online(symbol)
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
        return GroupModel(
            volume,
            groupedOrders,
            quotes,
            marketState,
            isVolumes,
            isTp,
            isSl
        )
    }

    private fun createGroupOrderModel(
        connection: ConnectionProvider,
        instrument: Instrument,
        orders: List<Order>
    ): OrderModel {
        val account = connection.account()
        val precision = instrument.volumeStep.getFractionalPart()
        // Net signed volume: buys add and sells subtract, so buy 1.0 with sell 0.3 gives 0.7. The
        // result is rounded to the precision taken from volumeStep.
        val volume = orders.sumOf { order ->
            val coeff = if (order.orderType.isBuyType) 1.0 else -1.0
            coeff * order.volume
        }.round(precision, RoundingMode.HALF_DOWN)

        val swap = orders.sumOf { it.swap }.round()
        // Signed volume-weighted price over net volume; a zero net volume gives 0.0 instead of
        // dividing by zero. Example: buy 1.0 at 100 and sell 0.5 at 110 give (100 − 55) / 0.5 =
        // 90.
        val openPrice = if (volume == 0.0) 0.0 else orders.sumOf {
            val coeff = if (it.orderType.isBuyType) 1.0 else -1.0
            (it.volume * it.openPrice) * coeff
        } / volume
        // These counts weight the blended price below. For example, 2 buys and 1 sell with bid
        // 1.10 and ask 1.12 give (2.20 + 1.12) / 3 ≈ 1.1067.
        val buyCount = orders.count { it.orderType.isBuyType }
        val sellCount = orders.size - buyCount
        val base = orders.first()

        // combineLatest emits only after every order's profit stream has emitted once. Each value
        // is truncated before summing, and the sum is truncated again. Any error ends the stream
        // quietly.
        val profit = Observable.combineLatest(orders.map { dep ->
            connection.marketProvider().orderProfit(dep)
                .map { it.round() }
        }) { values -> values.sumOf { it as Double }.round() }
            .onErrorResumeNext(Observable.empty()).toLiveData()

        // A zero net volume is shown as BUY. The volume is stored as an absolute value because
        // direction is carried by type.
        val order = base.copy(
            type = if (volume >= 0) Order.Type.BUY.id else Order.Type.SELL.id,
            volume = abs(volume),
            swap = swap,
            openPrice = openPrice
        )

        // Blended price: bid weighted by buy orders, ask weighted by sell orders
        val price = connection.quoteProvider()
            .online(base.symbol)
            .applySchedulers()
            .map { (buyCount * it.bid + sellCount * it.ask) / (buyCount + sellCount) }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
        return OrderModel(
            order = order,
            instrument = instrument,
            instrumentUI = formatter.toSymbolFormat(instrument.symbol),
            currency = account.currency,
            profit = profit,
            price = price,
            digits = instrument.digits
        )
    }

    /**
     * Per-order row: live profit truncated to two decimals, with errors logged and then dropped,
     * plus the side-specific quote from getPrice.
     */
    private fun createOrderModel(
        connection: ConnectionProvider,
        order: Order,
        instrument: Instrument
    ): OrderModel {
        val symbol = formatter.toSymbolFormat(instrument.symbol)
        val currency = connection.account().currency
        val profit = connection.marketProvider()
            .orderProfit(order)
            .applySchedulers()
            .map { it.round() }
            .doOnError { logger.error(it) }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
        val price = getPrice(connection, order.symbol, order.orderType)
        return OrderModel(
            order = order,
            instrument = instrument,
            instrumentUI = symbol,
            currency = currency,
            profit = profit,
            price = price,
            digits = instrument.digits
        )
    }

    /**
     * Subscribed only when ScreenState includes account profit.
     */
    private fun ConnectionProvider.getAccountProfit(): Flow<Double> {
        return marketProvider().accountProfit()
            .asFlow()
            .flowOn(coroutineContext)
    }

    private fun getMarketState(
        connection: ConnectionProvider,
        instrument: Instrument
    ): Flow<MarketState> {
        // Schedules are fetched once per collection. The loop then re-evaluates the state from
        // those same schedules until the collector is cancelled.
        return flow {
            val schedules = connection.instrumentProvider()
                .getSchedules(instrument.symbol)
                .awaitSingle()

            // Re-evaluate the market state once per second while collected
            while (currentCoroutineContext().isActive) {
                val state = connection.marketStateProvider()
                    .currentMarketState(instrument.symbol, schedules)
                emit(state)
                delay(1000)
            }
        }.flowOn(coroutineContext)
    }

    private fun getPrice(
        connection: ConnectionProvider,
        symbol: String,
        type: Order.Type
    ): LiveData<Double> {
        return connection.quoteProvider()
            .online(symbol)
            .applySchedulers()
            .map { if (type.isBuyType) it.bid else it.ask }
            .doOnError { logger.error(it) }
            .onErrorResumeNext(Observable.empty())
            .toLiveData()
    }

    private fun isEvlaLorEnabled(
        connectionProvider: ConnectionProvider,
        list: List<GroupModel>
    ): Boolean {
        // Requires that config allow it for the account, that there be no symbol filter, and that
        // there be more than one group or a single group whose orderCount exceeds 1.
        val isEnabled = config.isEvlaLorEnabled(connectionProvider.account()) &&
                filterContext.symbol == null &&
                (list.size > 1 || list.isNotEmpty() && list.first().orderCount > 1)
        return isEnabled
    }

    /**
     * Truncates toward zero to two decimals: 12.349 becomes 12.34, and −12.349 becomes −12.34.
     */
    private fun Double.round(): Double = Precision.round(this, 2, BigDecimal.ROUND_DOWN)

    private fun sort(
        groupModels: List<GroupModel>,
        sortType: SortType
    ): List<GroupModel> {
        // Instrument sorts ascending by symbol. Volume sorts descending by the summary row's
        // absolute net volume. OpenTime puts first the group whose latest order is newest.
        return when (sortType) {
            SortType.Instrument -> groupModels.sortedBy { it.groupOrder.order.symbol }
            SortType.Volume -> groupModels.sortedByDescending { groupModel ->
                groupModel.groupOrder.order.volume
            }

            SortType.OpenTime -> groupModels.sortedByDescending { groupModel ->
                groupModel.orders.maxOf { it.order.openTime }
            }
        }
    }

    suspend fun closeAll(
        instrument: Instrument,
        extras: Map<String, String>,
        listener: SlowExecutionListener
    ): CloseAllResult = withContext(coroutineContext) {
        // Suspends until a connection is available, then closes every order on the instrument's
        // symbol with CloseMode.All.
        val provider = terminal.listenConnection().first()
        provider.closeAllPositions()(instrument.symbol, CloseMode.All, extras, listener)
    }

    fun getAccount(): AccountModel? {
        // Blocks the calling thread until the first connection arrives. Returns null only if the
        // connection flow completes without emitting.
        return runBlocking {
            terminal.listenConnection().firstOrNull()?.account()
        }
    }
}
