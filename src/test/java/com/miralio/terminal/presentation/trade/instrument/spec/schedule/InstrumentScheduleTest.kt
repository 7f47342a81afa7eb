package com.miralio.terminal.presentation.trade.instrument.spec.schedule

import android.util.Range
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.features.terminal.impl.domain.usecases.GetInstrumentTimeTableUseCaseImpl
import com.miralio.features.terminal.impl.presentation.instrument.schedule.viewmodels.ScheduleTimeZone
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.DaySchedule
import com.miralio.terminal.connection.model.Holidays
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TimeSchedule
import com.miralio.terminal.connection.model.WeekSchedule
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.testing.unplayed
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An instrument's trading hours: the schedule screen's view model, as its Dagger factory builds it over the use case
 * that the profile's terminal feature module binds, shows each weekday's sessions in GMT or in the device's zone.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentScheduleTest {

    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    private fun hours(vararg days: Pair<Int, String>) = WeekSchedule(days.map { (day, range) ->
        val (from, to) = range.split("-").map { time -> time.split(":").let { TimeSchedule(it[0].toInt(), it[1].toInt()) } }
        DaySchedule(day, listOf(Range(from, to)))
    })

    /** The trading server's connection, knowing the sessions of one symbol. */
    private fun server(known: String, week: WeekSchedule) = object : TerminalConnection by unplayed<TerminalConnection>() {
        private val connection = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun instrumentProvider() = instruments(known, week)
        }
        override suspend fun awaitConnection() = connection
    }

    private fun instruments(known: String, week: WeekSchedule) = object : InstrumentProvider {
        override val instruments = Single.just(emptyList<Instrument>())
        override val categories = Single.just(emptyList<Category>())
        override fun getInstrument(symbol: String) = Maybe.empty<Instrument>()
        override fun getCommissions(symbol: String) = Maybe.empty<List<Commission>>()
        override fun getSchedules(symbol: String) =
            if (symbol == known) Maybe.just(Schedules(week, WeekSchedule(emptyList()), Holidays(emptyList()))) else Maybe.empty()
    }

    private fun screen(week: WeekSchedule) =
        InstrumentScheduleViewModel_Factory.newInstance("EURUSD", GetInstrumentTimeTableUseCaseImpl(server("EURUSD", week)))

    private fun InstrumentScheduleViewModel.shown() = runBlocking { schedulesFlow.first() }.map { "${it.day} ${it.time}" }

    @Test
    fun showsEachWeekdaysSessionsInGmtThenInTheDevicesZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"))
        // day 1 is Sunday; Saturday has no session
        val screen = screen(hours(1 to "22:00-24:00", 2 to "00:00-24:00", 3 to "00:00-21:00", 6 to "00:00-21:55"))

        assertEquals(
            listOf(
                "Sunday 22:00 - 24:00", "Monday 00:00 - 24:00", "Tuesday 00:00 - 21:00", "Wednesday -",
                "Thursday -", "Friday 00:00 - 21:55", "Saturday -",
            ),
            screen.shown()
        )

        screen.setTimeZone(ScheduleTimeZone.Local)
        // each session moves 5:30 later; what passes midnight opens the next day, joined to that day's own session
        assertEquals(
            listOf(
                "Sunday -", "Monday 03:30 - 24:00", "Tuesday 00:00 - 24:00", "Wednesday 00:00 - 02:30",
                "Thursday -", "Friday 05:30 - 24:00", "Saturday 00:00 - 03:25",
            ),
            screen.shown()
        )
    }

    @Test
    fun behindGmtASessionStartsTheDayBeforeAndHalfHoursBorrowFromTheHour() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"))
        val screen = screen(hours(1 to "22:00-24:00", 2 to "00:00-24:00", 3 to "10:15-18:00"))
        screen.setTimeZone(ScheduleTimeZone.Local)

        assertEquals(
            listOf("Sunday 18:30 - 24:00", "Monday 00:00 - 20:30", "Tuesday 06:45 - 14:30"),
            screen.shown().take(3)
        )
    }
}
