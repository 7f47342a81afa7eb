package com.miralio.jalnetra.ui.impl.presentation.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Profile
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.jalnetra.ui.impl.R
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.logTradingEvent
import com.miralio.jalnetra.ui.impl.presentation.navigator.TradeLogNavigatorImpl
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account's trading events log: the app's navigator opens the screen for an account under the profile graph that
 * TraderApp builds (handed to profile screens as the profile initializer hands it); the events come through the app's
 * own trading events log, which TraderApp's start wires to its Room database. A day picked in the month view shows
 * that day's events.
 */
@RunWith(RobolectricTestRunner::class)
class TradingEventsTest {

    @After
    fun noProfile() {
        DaggerProfileActivity.profileComponentInjector = null
    }

    @Test
    fun aDayPickedInTheMonthViewShowsThatDaysEvents() {
        DaggerProfileActivity.profileComponentInjector =
            TraderApp.applicationComponent.profileComponentBuilder().profile(Profile.createEmpty()).build().activityInjector()
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val firstOfMonth = today.get(Calendar.DAY_OF_MONTH) == 1
        val picked = (today.clone() as Calendar).apply {
            if (firstOfMonth) add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 12)
        }
        logTradingEvent(Event("order_opened", Event.Type.Trade, Event.Level.Informational, "5005", "Order #1 opened", localOnly = true, time = picked.timeInMillis))
        logTradingEvent(Event("order_closed", Event.Type.Trade, Event.Level.Informational, "5005", "Order #1 closed", localOnly = true))
        logTradingEvent(Event("order_closed", Event.Type.Trade, Event.Level.Informational, "6006", "Another account's order closed", localOnly = true))

        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        TradeLogNavigatorImpl().open(origin, "5005")
        val screen = Robolectric.buildActivity(TradingEventsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        awaitUntil { screen.rows().isNotEmpty() }
        assertEquals(listOf("Order #1 closed"), screen.rows())

        if (firstOfMonth) screen.findViewById<View>(R.id.prevDayButton).tap()
        val monthView = screen.findViewById<MaterialCalendarView>(R.id.calendarView)
        monthView.day("1")!!.tap()
        awaitUntil { screen.rows() == listOf("Order #1 opened") }

        assertEquals(listOf("Order #1 opened"), screen.rows())
        assertEquals(
            String.format(Locale.getDefault(), "01 %tB %<tY GMT", picked),
            screen.findViewById<TextView>(R.id.dateView).text.toString(),
        )
    }

    /** The messages of the rows the events list shows. */
    private fun Activity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.listView)
        return (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).text().substringAfter("': ") }
    }

    private fun View.text(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).joinToString("") { getChildAt(it).text() }
        else -> ""
    }

    private fun View.day(label: String): View? = when {
        this is TextView && isClickable && text.toString() == label -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).day(label) }
        else -> null
    }
}
