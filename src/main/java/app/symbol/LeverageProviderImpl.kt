/*
 * Provides maximum leverage for trading symbols by combining the account's own leverage, each
 * instrument's fixed margin rates and server-side margin periods matched to symbols by regex
 * masks. A shared StateFlow re-fetches those periods on start and on each update signal, and the
 * streaming and suspend methods filter it per symbol. Account leverage is cached in a mutable
 * field kept current by background collectors started in init, so property initialisers must run
 * before init launches them.
 */
package app.symbol

import account.repository.RepositoryOperations
import account4.Leverage
import app.connection.AccountHolder
import app.events.pipeline.EventProcessor
import app.flow13.CoroutineDispatchers
import app.flow13.throttleLatest
import app.instrument.HmrRange
import com.miralio.terminal.connection.model.Instrument
import app.instrument.MarginPeriod
import app.instrument.MarginRequirements
import app.instrument.MaxLeverageLevel
import com.miralio.terminal.connection.model.Order
import app.instrument.ext.requireInstrument
import app.logging.Logger2
import app.margin.mapper.DataMapper
import app.margin.requirements.RequirementsApi
import app.rewards.RewardsReducer
import calendar.datasource.DataSourceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.time.Duration.Companion.seconds

internal class LeverageProviderImpl(
    account: AccountHolder,
    private val marginRequirementsApi: RequirementsApi,
    private val hmrUpdatesDataSource: EventProcessor,
    private val accountProvider: DataSourceHolder,
    private val instrumentProvider: RepositoryOperations,
    private val dataMapper: DataMapper,
    private val nowDateFactory: RewardsReducer,
    dispatchers: CoroutineDispatchers,
    scope: CoroutineScope,
) : PaymentService {

    private val logger: Logger2 = Logger2.createTagFromString("LeverageProviderImpl")

    /**
     * Emits the first matching period's leverage, or null when no period matches the symbol.
     */
    override fun streamPayments(symbol: String, timeoutMillis: Long, forceRefresh: Boolean) = streamHistory(symbol, timeoutMillis, forceRefresh)
        .transformLatest { requirements -> emit(requirements.periods.firstOrNull()?.leverage) }
        .distinctUntilChanged()

    /**
     * Account leverage is the default. With a fixed margin it is replaced by the reciprocal of the
     * side's rate, truncated: a rate of 0.03 gives 33.33, so 33.
     */
    override suspend fun loadPayments(instrument: Instrument, orderType: Order.Type): Int {
        var leverage = accountSettings.value.toInt()

        if (instrument.hasFixedMargin) {
            val buyRate = if (orderType.isBuyType) instrument.initialMarginRateBuy else instrument.initialMarginRateSell

            leverage = (1 / buyRate).toInt()
        }

        return leverage
    }

    override fun streamHistory(symbol: String, timeoutMillis: Long, forceRefresh: Boolean) = leverageFlow
        .filterNotNull()
        .mapLatest { requirements ->
            requirements.copy(periods = requirements.periods.filter { matchesTier(it, symbol) })
        }
        .distinctUntilChanged()

    /**
     * Suspends until the first margin requirements have loaded, then keeps the smaller of the base
     * leverage and the first matching period's. For example, base 100 and period 50 give 50. With
     * no matching period the base is kept.
     */
    override suspend fun loadHistory(instrument: Instrument, orderType: Order.Type): Int {
        var leverage = loadPayments(instrument, orderType)

        val hmrRequirements = streamHistory(instrument.symbol).first()

        hmrRequirements.periods
            .firstOrNull()
            ?.let {
                if (it.leverage <= leverage) {
                    leverage = it.leverage
                }
            }

        return leverage
    }

    /**
     * drop(1) skips the first distinct value the source emits, so only later changes reach
     * collectors.
     */
    override fun observeState() = accountProvider.dataSource.observe()
        .mapLatest { it.leverage }
        .distinctUntilChanged()
        .drop(1)

    /**
     * For example, buy 0.02 and sell 0.04 average to 0.03, giving about 33.3. A range leverage of
     * 30 then yields Leverage, and 50 yields LeverageNotAffected.
     */
    override suspend fun submitPayment(symbol: String, range: HmrRange): MaxLeverageLevel {
        val instrument = instrumentProvider.requireInstrument(symbol)
        return if (instrument.hasFixedMargin) {
            // leverage from the average of the buy and sell margin rates
            val initialValue = 1 / ((instrument.initialMarginRateBuy + instrument.initialMarginRateSell) / 2)
            if (initialValue >= range.leverage) MaxLeverageLevel.Leverage else MaxLeverageLevel.LeverageNotAffected
        } else MaxLeverageLevel.MaxLeverage
    }

    private companion object {
        fun matchesTier(tier: MarginPeriod, symbol: String): Boolean {
            // containsMatchIn is unanchored, so a mask matches anywhere inside the symbol, and
            // every exception mask is checked after any inclusion mask hits.
            val isSuitable = tier.masks.any { it.containsMatchIn(symbol) }

            return isSuitable && tier.exceptMasks.none { it.containsMatchIn(symbol) }
        }
    }

    /**
     * flowOf(Unit) forces one fetch at start before any update arrives. The flow holds null until
     * the first successful fetch, which is why streamHistory filters nulls.
     */
    private val leverageFlow: StateFlow<MarginRequirements?> = merge(
        flowOf(Unit),
        hmrUpdatesDataSource.getStateFlow().onEach { logger.logVerbose("HMR updated") },
    )
        .throttleLatest(5.seconds)
        .mapLatest {
            // mapLatest cancels a fetch still running when a newer trigger arrives.
            val response = marginRequirementsApi.fetchRequirements()
            val isActive = response.status == 1
            MarginRequirements(
                response.periods.map { period ->
                    // '*' is a wildcard, a mask containing '!' excludes the matching symbols
                    val masks = period.symbols.map { it.replace("*", ".*") }
                    // A symbol entry "!BTC*" becomes the exception regex "BTC.*". Times arrive in
                    // seconds and are multiplied by 1000 for Date.
                    MarginPeriod(
                        period.id,
                        period.enabled,
                        masks.filterNot { it.contains("!") }.map { Regex(it) },
                        masks.filter { it.contains("!") }.map { Regex(it.replace("!", "")) },
                        period.leverage,
                        Date(period.from * 1000),
                        Date(period.to * 1000),
                    )
                },
                isActive,
            )
        }
        .retry {
            // Returning true retries without limit. Each retry re-subscribes the merged upstream,
            // so flowOf(Unit) triggers a fresh fetch after the 5-second pause.
            logger.logException(it)

            delay(5.seconds)
            true
        }
        .flowOn(dispatchers.computationDispatcher())
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Declared before init because the collectors launched there overwrite it; whichever source
     * emits last wins.
     */
    private var accountSettings: Leverage = account.account.leverage

    init {
        // Both the data source and the account state feed the same field. On any error, both are
        // restarted after a 5-second delay.
        merge(
            accountProvider.dataSource.observe().onEach { accountSettings = it.leverage },
            account.accountState.asStateFlow().onEach { accountSettings = it.leverage },
        )
            .retry {
                logger.logException(it)

                delay(5.seconds)
                true
            }
            .launchIn(scope)

        // The subscription is attempted once; a failure is only logged and not retried.
        scope.launch {
            logger.logVerbose("subscribeToHMRChanges")
            runCatching {
                hmrUpdatesDataSource.handleEvent()
            }.onSuccess {
                logger.logVerbose("Subscribed to changes")
            }.onFailure {
                logger.logException(it)
            }
        }
    }
}
