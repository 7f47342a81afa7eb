/*
 * Builds the watch-list screen state from the terminal connection, the user's watch-list settings
 * and per-instrument live data, and exposes it as LiveData plus a view status. Each new connection
 * (or refresh) restarts a settings collector. That collector loads the instruments once per
 * settings value, then filters, searches and sorts them. Each resulting list is turned into a
 * DataModel whose rows carry their own shared flows for quotes, candles, alerts, favorites,
 * orders, profit and margin. All row flows live in itemsScope, which is cancelled and replaced
 * every time a new DataModel is built, so rows from an older list stop updating.
 */
package com.miralio.watchlist.presentation.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import account5.Period
import com.miralio.android.pa.api.model.timeFrame
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.refreshtrigger.RefreshTrigger
import com.miralio.features.watchlist.api.WatchListSettings
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.leverage.listenHighMarginRequirements
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.terminal.connection.utils.clearIndex
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import org.apache.commons.math3.util.Precision

/**
 * Collected data lands in dataFlow and the status LiveData from BaseViewModel. Failures anywhere
 * in coroutineContext go through handleThrowable, whose retry fires refreshTrigger.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WatchListViewModel @Inject constructor(
    private val connectionFlow: TerminalConnection,
    private val attrs: WatchListFragment.Attrs,
    private val settingsFlow: WatchListSettingsFlow,
    private val priceAlertProvider: PriceAlertProvider,
    private val lastTimeMarketIsOpen: LastTimeMarketIsOpen,
    private val instrumentFormatter: InstrumentFormatter,
    private val configRepository: ConfigRepository,
    private val hideBalanceContext: HideBalanceContext,
    private val appConfig: AppConfig,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Used only by the add and remove watch-list launches, so a failed config write is logged and
     * shown as an error status instead of crashing.
     */
    private val handler = CoroutineExceptionHandler { _, throwable -> handleThrowable(throwable) }

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleThrowable(throwable) }

    /**
     * Shared by every background launch and flowOn here, so work runs on the IO dispatcher and
     * uncaught errors become an error status.
     */
    private val coroutineContext = dispatchers.io + exceptionHandler

    /**
     * Firing it from the error status re-emits the current connection, which restarts the settings
     * collection from scratch.
     */
    private val refreshTrigger = RefreshTrigger()

    /**
     * Keyed by the raw instrument symbol and written from IO coroutines of many rows at once,
     * hence a concurrent map; it outlives itemsScope rebuilds, so candles survive a re-filter.
     */
    private val candlesCache = ConcurrentHashMap<String, CandlesModel>()

    /**
     * Starts as null and filterNotNull keeps the LiveData silent until the first real model
     * exists.
     */
    private val dataFlow = MutableStateFlow<DataModel?>(null)

    val data: LiveData<DataModel> = dataFlow.filterNotNull().asLiveData()

    /**
     * Holds the single active settings collector; it is cancelled before a new one starts so two
     * connections never write dataFlow together.
     */
    private var settingsJob: Job? = null

    /**
     * Replaced in createDataModel. Any flow built with shareIn or stateIn here is bound to the
     * scope current at creation time.
     */
    private var itemsScope: CoroutineScope = newItemsScope()

    /** A child of viewModelScope, so the items' shared flows can be stopped together. */
    private fun newItemsScope(): CoroutineScope =
        viewModelScope + coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])

    init {
        viewModelScope.launch(coroutineContext) {
            // collectLatest cancels the previous listenWatchlistSettings call when a new
            // connection or refresh arrives.
            refreshTrigger.combine(
                connectionFlow.listenConnection().flatMapLatest { connection ->
                    flow {
                        // Loading is posted for every new connection before it reaches the
                        // collector, so the screen shows progress during the reload.
                        status.postValue(ViewStatus.Loading)
                        emit(connection)
                    }
                }
            ).collectLatest { connection ->
                listenWatchlistSettings(connection)
            }
        }
    }

    /**
     * Appends the trader banner row when attrs allow it and at least two days have passed since it
     * was closed. For example, closed 1 day ago gives 86,400,000 ms, under 172,800,000, so no
     * banner. Closed 3 days ago adds it. It is evaluated only when a DataModel is built.
     */
    private fun addExtraItems(items: List<WatchListItem>): List<Any> {
        return items.toMutableList<Any>().apply {
            val currentTime = Date().time
            val lastClosedDate = appConfig.traderBannerClosedTime
            val traderBannerHiddenTime = currentTime - lastClosedDate
            val showTraderBannerAfterTwoDays = traderBannerHiddenTime < TimeUnit.DAYS.toMillis(2)
            if (attrs.traderBannerVisible && !showTraderBannerAfterTwoDays) {
                add(TraderBanner)
            }
        }
    }

    /**
     * Alerts are looked up by the index-stripped symbol. The flow reports only whether any alert
     * exists.
     */
    private fun createAlertFlow(symbol: String): SharedFlow<Boolean> {
        val alertFlow = priceAlertProvider.list(symbol.clearIndex())
        return alertFlow
            .map { alerts -> alerts.isNotEmpty() }
            .shareIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1
            )
    }

    /**
     * Runs getCandles once per start of sharing. With WhileSubscribed the upstream restarts when a
     * row is collected again, and the cache in getCandles limits refetching.
     */
    private fun createCandlesFlow(terminalComponent: ConnectionProvider, instrument: Instrument): SharedFlow<CandlesModel> {
        return flow<CandlesModel> {
            emit(getCandles(terminalComponent, instrument))
        }.flowOn(coroutineContext)
            .shareIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1
            )
    }

    /**
     * Rebuilding rows on every filter, query or sort change means each emission gets fresh flows.
     * Cancelling the old scope first stops the previous rows' network listeners.
     */
    private fun createDataModel(
        terminalComponent: ConnectionProvider,
        preparedInstruments: List<Instrument>,
        settings: WatchListSettings
    ): DataModel {
        itemsScope.cancel()
        itemsScope = newItemsScope()
        // Must run after the new scope is set, since every create*Flow call shares into
        // itemsScope.
        val list = preparedInstruments.map { item -> createWatchListItem(terminalComponent, item) }
        return DataModel(
            list = addExtraItems(list),
            tabName = settings.tabName,
            query = settings.queryFlow.value
        )
    }

    /**
     * The Rx quote stream is shared so one upstream subscription serves all collectors of a row,
     * and the last quote is replayed to late collectors.
     */
    private fun createQuotesFlow(terminalComponent: ConnectionProvider, symbol: String): SharedFlow<Quote> {
        return terminalComponent
            .quoteProvider()
            .online(symbol)
            .asFlow()
            .shareIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1
            )
    }

    /**
     * The orders flow is passed into the profit flow so both use the same shared subscription.
     */
    private fun createWatchListItem(terminalComponent: ConnectionProvider, item: Instrument): WatchListItem {
        val alertFlow = createAlertFlow(item.symbol)
        val quotesFlow = createQuotesFlow(terminalComponent, item.symbol)
        val candlesFlow = createCandlesFlow(terminalComponent, item)
        val isFavoritesFlow = getIsFavoritesFlow(item)
        val ordersFlow = getOrdersFlow(terminalComponent, item)
        val profitFlow = getProfitFlow(terminalComponent, ordersFlow)
        val isHighMarginFlow = listenHighMarginRequirements(terminalComponent, item)
        return WatchListItem(
            account = terminalComponent.account(),
            instrument = item,
            quote = quotesFlow,
            candles = candlesFlow,
            alerts = alertFlow,
            favorite = isFavoritesFlow,
            orders = ordersFlow,
            profit = profitFlow,
            currency = terminalComponent.account().currency,
            hasHighMarginRequirements = isHighMarginFlow,
            hideBalanceEnabled = hideBalanceContext.listener()
        )
    }

    /**
     * Applies the settings filter first, then the text search. An empty query skips the search and
     * returns the filtered list unchanged.
     */
    private fun filter(
        items: List<Instrument>,
        filterList: List<Instrument>.() -> List<Instrument>,
        query: String
    ): List<Instrument> {
        val itemsWithFilter = items.filterList()
        if (query.isNotEmpty()) {
            return itemsWithFilter.filter { item ->
                instrumentFormatter.isSuitableTo(item, query)
            }
        }
        return itemsWithFilter
    }

    /**
     * Returns candles for the instrument's last daily market-open range, stamped with the server
     * time used for cache age checks.
     */
    private suspend fun getCandles(terminalComponent: ConnectionProvider, instrument: Instrument): CandlesModel {
        val termTime = terminalComponent.serverProvider().listenTime().await()
        val schedule = terminalComponent.instrumentProvider().getSchedules(instrument.symbol)
        val scheduleOrNull = schedule.awaitSingle()
        // Without a known open range, an empty model is returned. No candles are requested and
        // nothing is cached, so the next call tries again.
        val timeRange = lastTimeMarketIsOpen.getPeriodRange(instrument.symbol, Period.DAY) ?: return CandlesModel(
            list = emptyList(),
            range = null,
            time = termTime
        )
        val periodValue = Period.DAY.timeFrame
        val terminalMarketStateProvider = terminalComponent.marketStateProvider()
        val isMarketOpen = terminalMarketStateProvider.isMarketOpen(instrument.symbol, scheduleOrNull)
        val cached = candlesCache[instrument.symbol]
        if (cached != null) {
            // Cached candles stay valid while the market is closed or one period has not passed yet
            val dt = termTime - cached.time
            // The age check multiplies timeFrame by 60,000, treating it as minutes. A timeFrame of
            // 1440 would keep cached candles for 86,400,000 ms of server time while the market is
            // open.
            if (!isMarketOpen || dt < periodValue * 60 * 1000L) {
                return cached
            }
        }
        val candles = terminalComponent.candleProvider().candles(instrument.symbol, periodValue, timeRange.lower, timeRange.upper).await()
        val model = CandlesModel(
            list = candles,
            range = timeRange,
            time = termTime
        )
        // Overwrites any stale entry for the symbol so later rows reuse this fetch.
        candlesCache[instrument.symbol] = model
        return model
    }

    private fun getDataModelFlow(
        terminalComponent: ConnectionProvider,
        settings: WatchListSettings,
        preparedInstruments: List<Instrument>
    ): Flow<DataModel> {
        // Filter and query are combined so a change to either reruns filtering. flatMapLatest then
        // re-sorts the latest filtered list on every sort change, and each result rebuilds the
        // DataModel.
        return combine(settings.filterFlow, settings.queryFlow) { filterList, query ->
            filter(preparedInstruments, filterList, query)
        }.flatMapLatest { items ->
            settings.sortFlow.map { comparator -> items.sort(comparator) }
        }.map { items ->
            createDataModel(terminalComponent, items, settings)
        }
    }

    private suspend fun getInstruments(terminalComponent: ConnectionProvider): List<Instrument> {
        return terminalComponent.instrumentProvider().instruments.await()
    }

    /**
     * Compares against the same clearIndex form that addToWatchList and removeFromWatchList store,
     * so the star updates after those calls.
     */
    private fun getIsFavoritesFlow(instrument: Instrument): SharedFlow<Boolean> {
        return configRepository
            .listenWatchList()
            .map { watchList -> watchList.contains(instrument.clearIndex()) }
            .shareIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1
            )
    }

    /**
     * Keeps only open orders whose symbol matches the row exactly. The initial empty list gives
     * collectors an immediate value before the first order update.
     */
    private fun getOrdersFlow(connectionProvider: ConnectionProvider, instrument: Instrument): StateFlow<List<Order>> {
        return connectionProvider
            .orderProvider()
            .getOpenOrders()
            .map { orders -> orders.filter { it.symbol == instrument.symbol } }
            .asFlow()
            .stateIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )
    }

    /**
     * Sums the live profit of all open orders for the row, rounded toward zero to two decimals.
     * Nothing is emitted while there are no orders.
     */
    private fun getProfitFlow(terminalComponent: ConnectionProvider, ordersFlow: Flow<List<Order>>): Flow<Double> {
        return ordersFlow
            .flatMapLatest { ordersList ->
                if (ordersList.isEmpty()) {
                    // The null is dropped by filterNotNull, so an empty order list emits no profit
                    // instead of zero.
                    flowOf<Double?>(null)
                } else {
                    // combine waits until every order's profit stream has emitted once before
                    // producing a sum. For example, 1.234 plus -0.5 gives 0.734, which rounds to
                    // 0.73.
                    combine(ordersList.map { terminalComponent.marketProvider().orderProfit(it).asFlow() }) { it.sum() }.map { profit ->
                        round(profit)
                    }
                }
            }.flowOn(coroutineContext)
            .catch {
                // An error ends this row's profit stream quietly. The null is filtered out, so the
                // screen error status is not triggered by profit failures.
                emit(null)
            }.filterNotNull()
    }

    /**
     * Logs the error and shows an error status whose retry fires refreshTrigger, restarting the
     * whole connection and settings pipeline.
     */
    private fun handleThrowable(throwable: Throwable) {
        logger.error(throwable)
        status.postValue(
            ViewStatus.Error(
                e = throwable,
                onRefresh = { refreshTrigger.trigger() }
            )
        )
    }

    /**
     * Shared per row like the other streams, so margin warnings follow itemsScope and stop on the
     * next rebuild.
     */
    private fun listenHighMarginRequirements(terminalComponent: ConnectionProvider, instrument: Instrument): SharedFlow<Boolean> {
        return terminalComponent
            .leverageProvider()
            .listenHighMarginRequirements(instrument.symbol)
            .shareIn(
                scope = itemsScope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1
            )
    }

    /**
     * Launched in viewModelScope rather than the caller's coroutine, so the settings collection
     * keeps running after this suspend function returns. That is why it is tracked and cancelled
     * through settingsJob.
     */
    private suspend fun listenWatchlistSettings(component: ConnectionProvider) {
        settingsJob?.cancel()
        settingsJob = viewModelScope.launch(coroutineContext) {
            settingsFlow
                .watchListSettings
                .filterNotNull()
                .flatMapLatest { settings ->
                    val preparedInstruments = getInstruments(component)
                    // Instruments are fetched again for every settings emission. flatMapLatest
                    // drops an unfinished fetch when settings change again.
                    getDataModelFlow(component, settings, preparedInstruments)
                }.catch {
                    // After an error the status switches to Error and this collection ends, until
                    // a retry restarts it.
                    handleThrowable(it)
                }.collectLatest { model ->
                    dataFlow.value = model
                    // The list can hold TraderBanner, so it may be non-empty even when no
                    // instrument matched. Idle carries the row count; an empty list gives Idle(0)
                    // whether or not a query is typed.
                    if (model.query.isEmpty()) {
                        if (model.list.isNotEmpty()) {
                            status.postValue(ViewStatus.Idle(model.list.size))
                        } else {
                            status.postValue(ViewStatus.Idle())
                        }
                    } else {
                        if (model.list.isNotEmpty()) {
                            status.postValue(ViewStatus.Idle(model.list.size))
                        } else {
                            status.postValue(ViewStatus.Idle())
                        }
                    }
                }
        }
    }

    /**
     * ROUND_DOWN truncates toward zero, so 12.349 becomes 12.34 and -3.456 becomes -3.45.
     */
    private fun round(value: Double): Double {
        return Precision.round(value, 2, BigDecimal.ROUND_DOWN)
    }

    /**
     * A null comparator keeps the filtered order as it is.
     */
    private fun List<Instrument>.sort(comparator: Comparator<Instrument>?): List<Instrument> {
        return if (comparator != null) {
            sortedWith(comparator)
        } else {
            this
        }
    }

    /**
     * list mixes WatchListItem rows and the TraderBanner object, so it is typed as Any. query is a
     * snapshot taken when the model was built.
     */
    data class DataModel(
        val list: List<Any>,
        val tabName: String,
        val query: String
    )

    /**
     * Stores the index-stripped symbol. The favorite flows of visible rows pick up the change
     * through configRepository.listenWatchList.
     */
    fun addToWatchList(item: WatchListItem) {
        val symbol = item.instrument.clearIndex()
        viewModelScope.launch(handler) {
            configRepository.addToWatchList(symbol)
        }
    }

    /**
     * Only records the close time. The banner stays in the current list until the next DataModel
     * is built and addExtraItems checks it again.
     */
    fun hideTraderBanner() {
        appConfig.traderBannerClosedTime = System.currentTimeMillis()
    }

    /**
     * Uses the same clearIndex key as addToWatchList so the stored entry matches.
     */
    fun removeFromWatchList(item: WatchListItem) {
        val symbol = item.instrument.clearIndex()
        viewModelScope.launch(handler) {
            configRepository.removeFromWatchList(symbol)
        }
    }
}
