package com.miralio.calendar.presentation

import android.os.Looper
import com.google.gson.Gson
import com.miralio.features.calendar.impl.R
import com.miralio.calendar.data.DataEconomicCalendarRepository
import com.miralio.calendar.presentation.factory.GroupTitleFactoryImpl
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.Text
import com.miralio.core.widget.GroupItem
import com.miralio.core.widget.adapterdelegate.ShowMore
import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactoryImpl
import com.miralio.pa.data.datasource.network.api.DataCalendar
import com.miralio.pa.data.datasource.network.api.EconomicCalendarApi
import com.miralio.testing.unplayed
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The economic calendar on an instrument's screen: its view model, as its Dagger factory builds it, with the context
 * InstrumentInfoFragmentModule provides (three events a page) over DataEconomicCalendarRepository; the calendar server
 * pages its events, answering JSON in its wire names.
 */
@RunWith(RobolectricTestRunner::class)
class EconomicCalendarTest {

    private val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val hour = 3_600_000L
    private val now = System.currentTimeMillis()

    private fun event(id: Int, at: Long) =
        """{"id": $id, "event": "e$id", "date_utc": "${utc.format(Date(at))}", "is_preliminary": false, "url_source": null, "volatility": 2,
            "actual": null, "consensus": 1.5, "previous": 1.2, "created": "2026-12-01T00:00:00", "country": "US", "is_speech": false,
            "is_report": true, "currency": "USD"}"""

    private val server = object : EconomicCalendarApi by unplayed<EconomicCalendarApi>() {
        val events = listOf(event(1, now - hour), event(2, now + 30 * hour), event(3, now + 31 * hour), event(4, now + 100 * hour))
        val asked = mutableListOf<String>()
        var down = false

        override suspend fun list(
            language: String, from: String, to: String, minVolatility: Int, countries: String, currencies: String, limit: Int, offset: Int,
        ): DataCalendar {
            asked += "$language $from..$to $minVolatility [$countries] $limit@$offset"
            if (down) error("timeout")
            return Gson().fromJson("""{"count": ${events.size}, "results": [${events.drop(offset).take(limit).joinToString()}]}""", DataCalendar::class.java)
        }
    }

    private val context = CalendarContextImpl(itemsOnPage = 3)

    private fun screen() = CalendarViewModel_Factory.newInstance(
        DataEconomicCalendarRepository(RuntimeEnvironment.getApplication(), server), context, GroupTitleFactoryImpl(), BackgroundWrapperListItemFactoryImpl(),
    )

    /** The rows: each event under its section title, and "more" for the show-more row. */
    private fun CalendarViewModel.rows(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return data.value.orEmpty().map { row ->
            val title = (row.group.title as? Text.Resource)?.let { RuntimeEnvironment.getApplication().getString(it.resId) } ?: "later"
            when (val item = row.item) {
                is ShowMore -> "more"
                is BackgroundWrapperListItem<*> -> "$title: ${(item.content as CalendarEventItem).item.event}"
                else -> error("unexpected row $item")
            }
        }
    }

    @Test
    fun eventsComeThreeAPageUnderPastAndDateSectionsWithAShowMoreRow() {
        val past = RuntimeEnvironment.getApplication().getString(R.string.economic_calendar_view_label_past)
        val screen = screen()

        assertEquals(listOf("$past: e1", "later: e2", "later: e3", "more"), screen.rows())
        assertEquals(listOf("en 2h..12d 0 [] 3@0"), server.asked)

        screen.nextPage()
        assertEquals(listOf("$past: e1", "later: e2", "later: e3", "later: e4", "more"), screen.rows())
        assertEquals("en 2h..12d 0 [] 3@3", server.asked.last())
        assertTrue(runBlocking { context.stateFlow.first() } is ViewStatus.Idle)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndARefreshLoadsAgain() {
        server.down = true
        val screen = screen()

        assertEquals(emptyList<String>(), screen.rows())
        assertTrue(runBlocking { context.stateFlow.first() } is ViewStatus.Error)
        server.down = false
        screen.refresh()
        assertEquals(4, screen.rows().size)
    }
}
