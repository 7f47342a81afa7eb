/*
 * Builds the account's instrument map, keyed by symbol, by pairing each remotely fetched
 * instrument with its trading schedules. The instrument list is fetched and mapped in a child
 * coroutine, while the schedule list is fetched and given pre-market hours on the calling
 * coroutine. The two results meet when the instrument result is awaited. Schedule failures are
 * swallowed and replaced by defaults. A failure anywhere else is reported to the repository
 * listener as an error analytics event and rethrown, and a successful build is reported as an
 * informational event.
 */
package app.account3

import app.analytics.account.AccountAnalyticsEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.instrument.AccrualMode
import app.instrument.CalculationMode
import app.instrument.Currency
import app.instrument.ExecutionMode
import com.miralio.terminal.connection.model.InstrumentWithSchedules
import com.miralio.terminal.connection.model.Instrument
import app.instrument.Schedules
import app.instrument.TradeMode
import app.instrument.WeekSchedule
import app.instrument.Holidays
import app.mapper.stripRegex
import app.mapper.toSchedules
import account.proxy.ProxyAccountDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.market3.CalendarUtils
import unnamed.defaultWeekSchedule

class InstrumentListSyncer(
    private val repository: BaseStateRepository
) {

    /**
     * Because this runs in coroutineScope, a failure in the async instrument fetch cancels the
     * scope and surfaces at await, where the outer catch logs and rethrows it.
     */
    suspend fun sync(): Map<String, InstrumentWithSchedules> = coroutineScope {
        val t = try {
            val requestId = repository.createRequestId.generate()
            // notify listener about loading instruments
            repository.listener?.requestInstruments(requestId)
            // Started before the schedule fetch so the instrument request can proceed while
            // schedules are loaded below.
            val deferredInstruments = async {
                repository.fetchRemoteState(requestId).map { dto ->
                    val currency = dto.currency?.let { Currency.fromCode(it) }
                    // Unrecognised codes fall back to Undefined for trade, calculation and
                    // execution mode, so an unknown server value does not fail the mapping.
                    val tradeMode = TradeMode.values().find { it.value == dto.tradeMode } ?: TradeMode.Undefined
                    val calculationMode = CalculationMode.values().find { it.value == dto.calculationMode }
                        ?: CalculationMode.Undefined
                    val executionMode = ExecutionMode.entries.find { it.value == dto.executionMode }
                        ?: ExecutionMode.Undefined
                    // Accrual mode is handled differently: both a missing code and an unrecognised
                    // one become ByDeal.
                    val accrualMode = dto.accrualMode?.let { mode ->
                        AccrualMode.entries.find { it.value == mode } ?: AccrualMode.ByDeal
                    } ?: AccrualMode.ByDeal
                    // Group names have stripRegex matches removed, and the short and long swap
                    // values are divided by 10 before being stored.
                    Instrument(
                        dto.symbol,
                        dto.digits,
                        dto.description,
                        currency,
                        dto.contractSize,
                        dto.group?.let { stripRegex.replace(it, "") },
                        calculationMode,
                        tradeMode,
                        dto.id,
                        dto.name,
                        executionMode,
                        dto.category,
                        dto.stopsLevel,
                        dto.volumeMin,
                        dto.volumeMax,
                        dto.volumeStep,
                        dto.marginInitial,
                        dto.swapShort / 10,
                        dto.swapLong / 10,
                        dto.tickSize,
                        dto.tickValue,
                        dto.marginMaintenance,
                        accrualMode
                    )
                }
            }
            // collect instrument schedules; any failure here falls back to default schedules
            val foreignInstruments = try {
                val asyncResponseInstruments = repository.fetchStateList()
                // If the schedule list holds the same instrument name twice, only the last entry
                // is kept, since associate overwrites earlier keys.
                asyncResponseInstruments.associate { dto ->
                    val instrumentSchedules = dto.toSchedules()
                    // Pre-market hours are looked up by the symbol that CalendarUtils resolves
                    // from the instrument name, using the parsed market schedule, and are then
                    // merged into a copy of the schedules.
                    val preMarketSchedule = repository.preMarketSchedule.load(
                        CalendarUtils.resolveSymbol(dto.instrument),
                        instrumentSchedules.marketSchedule
                    )

                    dto.instrument to instrumentSchedules.copy(
                        preMarketSchedule = preMarketSchedule
                    )
                }
            } catch (e: Throwable) {
                // Any error while fetching or converting schedules, including in the pre-market
                // lookup, discards all schedules instead of failing the sync, so every instrument
                // then gets the default below.
                null
            } ?: emptyMap()
            // assemble instruments and schedules
            val instruments = deferredInstruments.await().associate { i ->
                i.symbol to InstrumentWithSchedules(
                    i,
                    foreignInstruments.getOrElse(
                        i.symbol
                    ) {
                        // An instrument with no schedule entry gets the default week schedule,
                        // followed by an empty week schedule and an empty holiday list.
                        Schedules(defaultWeekSchedule(), WeekSchedule(emptyList()), Holidays(emptyList()))
                    }
                )
            }
            // send instruments success to listener
            repository.listener?.apply {
                val account = (payload as ProxyAccountDataSource).account.number
                logTradingEvent(
                    AccountAnalyticsEvent(
                        eventName = "get_instruments_response",
                        eventCategory = EventCategory.Service,
                        eventLevel = EventLevel.Informational,
                        accountId = account,
                        eventLabel = "success get list of instruments"
                    )
                )
            }
            instruments
        } catch (t: Throwable) {
            // send instruments error to listener
            repository.listener?.apply {
                val account = (payload as ProxyAccountDataSource).account.number
                logTradingEvent(
                    AccountAnalyticsEvent(
                        eventName = "get_instruments_response",
                        eventCategory = EventCategory.Service,
                        eventLevel = EventLevel.Error,
                        accountId = account,
                        eventLabel = "failed get list of instruments - ${t.message ?: ""}"
                    )
                )
            }
            // Rethrown after logging so callers still see the failure.
            throw t
        }
        return@coroutineScope t
    }
}
