/*
 * Works out the leverage to use for each instrument and order type. It combines the account's
 * current leverage, fixed instrument margin rates and time-limited margin requirement rules. The
 * rules are fetched once on an IO scope at construction. Two account streams keep overwriting the
 * cached leverage. Until the fetch returns, the rule list is empty, so no rule limits leverage.
 */
package com.miralio.android.pa.terminal.data.leverage

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.pa.data.datasource.network.api.NewsApi
import account4.Leverage
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.HmrRange
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.MutableAccount
import com.miralio.terminal.connection.provider.account.AccountProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import java.util.Date
import javax.inject.Inject

@TerminalScope
class DumbLeverageProvider @Inject constructor(
        account: MutableAccount,
        newsApi: NewsApi,
        private val accountProvider: AccountProvider,
        dispatchers: CoroutineDispatchers
) : LeverageProvider {

    private val logger = Logger.get(this)

    private var requirements = emptyList<Requirements>()

    private var leverage = account.value.leverage

    private val scope = CoroutineScope(dispatchers.io + logger.createExceptionHandler())

    init {
        // The whole list is replaced when the request returns; if it fails, the exception goes to
        // the logger's handler and the list stays empty.
        scope.launch { requirements = newsApi.getMarginRequirements().map { mapRequirements(it) } }
        // This and the next subscription write the same field, so the latest emission from either
        // stream wins.
        accountProvider.listen().doOnNext { leverage = Leverage(it.leverage) }.subscribe()
        account.listener().asObservable().doOnNext { leverage = it.leverage }.subscribe()
    }

    private fun filter(it: Requirements, symbol: String) =
            it.masks.any { it.matches(symbol) } && it.exceptMasks.none { it.matches(symbol) }

    private fun getMarginRequirements(symbol: String, date: Date): Requirements? {
        // Both bounds are exclusive, so a date equal to start or end matches nothing. Among
        // overlapping rules the smallest leverage wins, e.g. 50 and 20 give 20.
        return requirements.filter { date.after(it.start) && date.before(it.end) && filter(it, symbol) }
                .minByOrNull { it.leverage }
    }

    // Symbol masks use "*" as a wildcard; masks containing "!" are exclusions.
    private fun mapRequirements(from: NewsApi.RequirementsResponse): Requirements {
        // For example "EUR*" becomes "EUR.*". Regex.matches needs the whole symbol to match, and
        // only "*" is translated.
        val symbols = from.symbols.map { it.replace("*", ".*") }
        // Start and end arrive in seconds and are scaled to milliseconds.
        return Requirements(
                symbols.filter { !it.contains("!") }.map { Regex(it) },
                symbols.filter { it.contains("!") }.map { Regex(it.replace("!", "")) },
                from.leverage, Date(from.start * 1000), Date(from.end * 1000)
        )
    }

    override fun getBaseLeverage(instrument: Instrument, type: Order.Type): Int {
        val baseLeverage = leverage.value.toInt()
        return if (instrument.hasFixedMargin) {
            (1.0 / (if (type.isBuyType) instrument.initialMarginRateBuy else instrument.initialMarginRateSell)).toInt()
        } else {
            baseLeverage
        }
    }

    override fun getHighMarginRequirementsRanges(symbol: String): List<HmrRange> {
        // Dates are ignored here, so past and future windows are listed, sorted by start and then
        // by leverage.
        return requirements.filter { filter(it, symbol) }
                .map { HmrRange(it.leverage.toLong(), it.start.time, it.end.time) }
                .sortedWith(compareBy(HmrRange::start, HmrRange::leverage))
    }

    override fun getLeverage(instrument: Instrument, type: Order.Type): Int {
        val baseLeverage = getBaseLeverage(instrument, type)
        // A rule only lowers leverage: base 100 with rule 30 gives 30, but with rule 200 it stays
        // 100.
        return getMarginRequirements(instrument.symbol, Date())?.leverage?.coerceAtMost(baseLeverage)
                ?: baseLeverage
    }

    override fun hasHighMarginRequirements(symbol: String) =
            getMarginRequirements(symbol, Date()) != null

    override fun listenAccountLeverageChanges(): Flow<Long> {
        return accountProvider.listen()
                .map { it.leverage }
                .distinctUntilChanged()
                .skip(1)
                .asFlow()
    }

    data class Requirements(
            val masks: List<Regex>,
            val exceptMasks: List<Regex>,
            val leverage: Int,
            val start: Date,
            val end: Date
    )
}
