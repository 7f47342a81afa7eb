package com.miralio.features.tabs.market.impl

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.core.utils.toTimeFormat
import com.miralio.news.presentation.details.NewsDetailsActivity
import com.miralio.news.presentation.group.NewsActivity
import com.miralio.signals.presentation.list.TradingAnalyticsActivity
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity
import com.miralio.standin.ContentApi
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.standin.MarketsApi
import com.miralio.movers.presentation.OpportunityActivity
import com.miralio.movers.presentation.OpportunityListFragment
import com.miralio.stories.presentation.details.StoriesDialog
import com.miralio.stories.presentation.list.StoriesListFragment
import com.miralio.standin.TradingApi
import com.miralio.testing.offerForex
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The markets tab's content from the start: the news and the trading analysts' articles that the broker's API (the
 * stand-in on this machine) holds show in the tab's lists, and tapping one opens its details; the movers, ranked by the
 * broker from the trading server's prices, each opening the terminal, in the tab and on the all-movers screen (a row per
 * group); the featured ideas (a remote flag) handing their page the ideas' address.
 */
@RunWith(RobolectricTestRunner::class)
class MarketsContentFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val content get() = ContentApi.of(api.server)

    @After
    fun clearFlags() = Experiment.flags.clear()

    @Test
    fun theNewsListShowsTheNewsAndOpensOne() {
        offersEurUsd()
        content.addNews("en", mapOf("date" to "2026-12-16T09:30:00", "topic" to "Forex", "author" to "Desk",
            "title" to "Euro climbs after rate decision", "text" to "The euro rose after the rate decision."))
        val main = toTheMainScreen(api.server)
        val item = main.marketsTab().firstItemOf(R.id.newsFragment)
        assertEquals("Euro climbs after rate decision", item.findViewById<TextView>(R.id.titleView).text.toString())

        val details = main.opens(NewsDetailsActivity::class.java) { item.tap() }
        awaitUntil { details.window.decorView.viewWithText("The euro rose after the rate decision.") != null }
        assertNotNull(details.window.decorView.viewWithText("The euro rose after the rate decision."))
    }

    @Test
    fun aTradingAnalystsArticleOpensItsDetails() {
        offersEurUsd()
        // gold, which the trading server does not offer this account: the details wait for no quote of it
        val id = addArticle("XAUUSD", "XAU/USD: further advance.", 1765877400L)
        val main = toTheMainScreen(api.server)
        val card = main.marketsTab().firstItemOf(R.id.analyticsFragment)
        assertEquals("XAUUSD: further advance", card.findViewById<TextView>(R.id.summaryView).text.toString())

        val details = main.opens(TradingAnalyticsDetailsActivity::class.java) { card.tap() }
        assertEquals(id, details.intent.getIntExtra(TradingAnalyticsDetailsActivity.EXTRA_ANALYTICS_ID, -1))
        awaitUntil { details.window.decorView.viewWithText("XAU/USD: further advance.") != null }
        assertNotNull(details.window.decorView.viewWithText("XAU/USD: further advance."))
    }

    @Test
    fun theMoversShowTheLargestChangesAndATapOpensTheTerminal() {
        val main = toTheMainScreen(api.server, mt5 = true) {
            offerForex(api.server, "EUR", "USD", "Euro vs US Dollar", 1.10000, 1.10020)
            offerForex(api.server, "GBP", "USD", "Pound vs US Dollar", 1.25000, 1.25020)
            offerForex(api.server, "AUD", "USD", "Australian Dollar vs US Dollar", 0.65000, 0.65020)
            val earlier = System.currentTimeMillis() - 1000
            mapOf("EURUSD" to 1.08000, "GBPUSD" to 1.26000, "AUDUSD" to 0.64990).forEach { (symbol, bid) ->
                TradingApi.of(api.server).addQuote(symbol, bid, bid + 0.0002, earlier)
                api.server.setTradeSessions(symbol, DayOfWeek.values().associate {
                    it.getDisplayName(TextStyle.FULL, Locale.ENGLISH) to listOf("00:00-23:59") })
            }
        }
        val list = main.marketsTab().findViewById<View>(R.id.opportunityFragment).findViewById<RecyclerView>(R.id.listView)
        awaitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        val rows = (0 until 3).map { position -> list.rowAt(position) }
        assertEquals(listOf("EURUSD", "GBPUSD", "AUDUSD"), rows.map { it.findViewById<TextView>(R.id.instrumentView).text.toString() })
        awaitUntil { list.rowAt(0).findViewById<TextView>(R.id.percentView).text.toString() == "↑ 1.85%" }
        assertEquals("↑ 1.85%", list.rowAt(0).findViewById<TextView>(R.id.percentView).text.toString())

        val terminal = main.starting { list.rowAt(0).tap() }
        assertEquals(PopupTerminalActivity::class.java.name, terminal.component?.className)
        assertEquals("EURUSD", terminal.getStringExtra(PopupTerminalActivity.EXTRA_SYMBOL))
    }

    @Test
    fun allTheMoversShowARowForEachGroupAndATapOpensTheTerminal() {
        val main = toTheMainScreen(api.server, mt5 = true) {
            offersWithChange("EURUSD", "Majors", 1.08000, 1.10000)
            offersWithChange("GBPUSD", "Majors", 1.26000, 1.25000)
            offersWithChange("USDTRY", "Exotic", 31.50000, 32.00000)
        }
        val screen = main.seeAll(R.id.trendingSeeAllView, OpportunityActivity::class.java)
        // a row per group, its movers the largest change first: the favourites (the default watch list's EURUSD and GBPUSD),
        // all, and each category
        val rows = { screen.supportFragmentManager.find(OpportunityListFragment::class.java)?.view?.findViewById<ViewGroup>(R.id.containerView)
            ?.let { container -> (0 until container.childCount).map { container.getChildAt(it) } }.orEmpty() }
        val shown = { rows().filter { it.isShown }.map { row -> row.findViewById<TextView>(R.id.titleView).text.toString() to
            row.findViewById<RecyclerView>(R.id.listView).let { list -> (0 until (list.adapter?.itemCount ?: 0))
                .map { list.rowAt(it).findViewById<TextView>(R.id.instrumentView).text.toString() } } } }
        val expected = listOf("Favorites" to listOf("EURUSD", "GBPUSD"), "All" to listOf("EURUSD", "USDTRY", "GBPUSD"),
            "Majors" to listOf("EURUSD", "GBPUSD"), "Exotic" to listOf("USDTRY"))
        awaitUntil { shown() == expected }
        assertEquals(expected, shown())

        val exotic = rows().first { it.findViewById<TextView>(R.id.titleView).text.toString() == "Exotic" }
        val terminal = screen.starting { exotic.findViewById<RecyclerView>(R.id.listView).rowAt(0).tap() }
        assertEquals(PopupTerminalActivity::class.java.name, terminal.component?.className)
        assertEquals("USDTRY", terminal.getStringExtra(PopupTerminalActivity.EXTRA_SYMBOL))
    }

    @Test
    fun theFeaturedIdeasPageIsHandedTheIdeasAddress() {
        Experiment.flags["tc-featured-ideas"] = Variant("on")
        offersEurUsd()
        val main = toTheMainScreen(api.server)
        // the toolbar's one action, the bulb (its back button is hidden)
        fun View.iconButtons(): List<IconButton> = listOfNotNull(this as? IconButton) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).iconButtons() } } ?: emptyList())
        main.marketsTab().findViewById<View>(R.id.toolbarView).iconButtons().single { it.isShown }.tap()
        val dialog = { main.supportFragmentManager.find(FeaturedIdeasDialog::class.java)?.dialog?.takeIf { it.isShowing } }
        awaitUntil { dialog() != null }
        val page = dialog()!!.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/featured_ideas/index.html", shadowOf(page).lastLoadedUrl)

        // the page has loaded, as the device's WebView reports it (Robolectric's never does)
        shadowOf(page).webViewClient.onPageFinished(page, page.url)
        val script = shadowOf(page).lastLoadedUrl
        assertTrue(script, script.startsWith("javascript:initFlow('") && script.endsWith("')"))
        val address = URLDecoder.decode(script.removePrefix("javascript:initFlow('").removeSuffix("')"), "UTF-8")
        assertTrue(address, address.startsWith("https://site.recognia.com/miralio/serve.shtml?tkn=") &&
            address.length > "https://site.recognia.com/miralio/serve.shtml?tkn=".length)
    }

    @Test
    fun theEconomicCalendarShowsTheComingEventsAndOpensOne() {
        offersEurUsd()
        val markets = MarketsApi.of(api.server)
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        markets.addEvent("en", calendarEvent("US", "USD", "Nonfarm Payrolls", now.plusDays(1)))
        markets.addEvent("en", calendarEvent("GB", "GBP", "BoE Rate Decision", now.plusHours(2)))
        markets.addEvent("en", calendarEvent("JP", "JPY", "Tankan Index", now.minusDays(3)))
        markets.addEvent("de", calendarEvent("DE", "EUR", "Ifo-Geschäftsklima", now.plusHours(3)))
        val main = toTheMainScreen(api.server)
        val tab = main.marketsTab()
        val list = tab.findViewById<View>(R.id.calendarFragment).findViewById<RecyclerView>(R.id.listView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val titles = (0 until list.adapter!!.itemCount).mapNotNull { list.rowAt(it).findViewById<TextView>(R.id.titleView)?.text?.toString() }
        assertEquals(listOf("BoE Rate Decision", "Nonfarm Payrolls"), titles)

        list.rowAt(1).tap()
        awaitUntil { main.supportFragmentManager.find(CalendarDetailsDialog::class.java)?.view != null }
        val details = main.supportFragmentManager.find(CalendarDetailsDialog::class.java)!!.requireView()
        assertNotNull(details.viewWithText("Nonfarm Payrolls, as the agency reports it."))
        assertNotNull(details.viewWithText("180"))
    }

    @Test
    fun allTheNewsOpenFromTheTabOnTheWatchListAndAll() {
        offersEurUsd()
        content.addNews("en", mapOf("date" to "2026-12-16T09:30:00", "topic" to "Forex", "author" to "Desk",
            "currency_pair" to "EURUSD", "title" to "Euro climbs after rate decision", "text" to "The euro rose."))
        content.addNews("en", mapOf("date" to "2026-12-16T10:30:00", "topic" to "Metals", "author" to "Desk",
            "title" to "Gold holds steady", "text" to "Gold held."))
        val screen = toTheMainScreen(api.server).seeAll(R.id.newsSeeAllView, NewsActivity::class.java)
        // the list opens on the favourites (the watch list's EURUSD), its All tab lists every item, newest first
        assertShows(screen, "Euro climbs after rate decision")
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1).tap()
        awaitUntil { screen.window.decorView.viewWithText("Gold holds steady") != null }
        assertShows(screen, "Gold holds steady", "Euro climbs after rate decision")
        val row = screen.window.decorView.viewWithText("Gold holds steady")!!.parent.parent as View
        assertEquals(NewsDetailsActivity::class.java.name, screen.starting { row.tap() }.component?.className)
    }

    @Test
    fun theFullCalendarOpensFromTheTab() {
        offersEurUsd()
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        MarketsApi.of(api.server).addEvent("en", calendarEvent("US", "USD", "Nonfarm Payrolls", now.plusDays(1)))
        MarketsApi.of(api.server).addEvent("en", calendarEvent("GB", "GBP", "BoE Rate Decision", now.plusHours(2)))
        val screen = toTheMainScreen(api.server).seeAll(R.id.calendarSeeAllView, CalendarActivity::class.java)
        assertShows(screen, "BoE Rate Decision", "Nonfarm Payrolls")
    }

    @Test
    fun theCalendarTellsTheTimeOfAnEventDatedToTheMicrosecond() {
        offersEurUsd()
        val at = LocalDateTime.now(ZoneOffset.UTC).plusDays(1).withSecond(0).withNano(0)
        val date = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + ".999999"
        MarketsApi.of(api.server).addEvent("en", calendarEvent("US", "USD", "Nonfarm Payrolls", at) + ("date_utc" to date))
        val list = toTheMainScreen(api.server).marketsTab().findViewById<View>(R.id.calendarFragment)
            .findViewById<RecyclerView>(R.id.listView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = (0 until list.adapter!!.itemCount).map { list.rowAt(it) }
            .first { it.findViewById<TextView>(R.id.titleView)?.text?.toString() == "Nonfarm Payrolls" }
        assertEquals(Date.from(at.toInstant(ZoneOffset.UTC)).toTimeFormat(), row.findViewById<TextView>(R.id.dateView).text.toString())
    }

    @Test
    fun allTheTradingAnalyticsOpenFromTheTab() {
        offersEurUsd()
        addArticle("XAUUSD", "XAU/USD: further advance.", 1765877400L)
        addArticle("EURUSD", "EUR/USD: under pressure.", 1765881000L)
        val screen = toTheMainScreen(api.server).seeAll(R.id.tradeAnalystSeeAllView, TradingAnalyticsActivity::class.java)
        // the list opens on the favourites (the watch list's EURUSD)
        assertShows(screen, "EUR/USD: under pressure.")
    }

    @Test
    fun aStoryOfTheHomeTabShowsItsPagesOneAfterAnother() {
        val markets = MarketsApi.of(api.server)
        for (story in listOf("Markets week", "New instruments")) {
            markets.addStory("en", listOf("GB"), mapOf("title" to mapOf("text" to story, "color" to "#FFFFFF"), "background" to "#336699"),
                listOf("first", "second").map { page -> mapOf("title" to mapOf("text" to "$story: $page", "color" to "#FFFFFF"),
                    "body" to listOf(mapOf("text" to "The $page page.", "color" to "#FFFFFF")), "background" to "#224466") })
        }
        val home = toTheMainScreen(api.server)
        val stories = { home.supportFragmentManager.find(StoriesListFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.listView) }
        awaitUntil { (stories()?.adapter?.itemCount ?: 0) == 2 && stories()!!.isShown }
        // frames run as the clock moves, as on a device (Robolectric's own run each animation to its end at once)
        ShadowChoreographer.setPaused(true)
        stories()!!.getChildAt(0).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = { home.supportFragmentManager.find(StoriesDialog::class.java)!!.dialog!!.window!!.decorView }
        assertNotNull(page().viewWithText("Markets week: first"))
        // each page shows for four seconds once its content has loaded (its spinner goes), then the next
        awaitUntil { page().findViewById<View>(R.id.progressView)?.isShown == false }
        for (second in 0 until 12) {
            if (page().viewWithText("Markets week: second") != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertNotNull(page().viewWithText("Markets week: second"))
    }

    /** The Markets tab's "see all" [control] opens [activity], which is started. */
    private fun <T : Activity> FragmentActivity.seeAll(control: Int, activity: Class<T>): T =
        opens(activity) { marketsTab().findViewById<View>(control).tap() }

    /** The screen's list shows a row for each of [texts], in that order. */
    private fun assertShows(screen: Activity, vararg texts: String) {
        fun View.lists(): List<RecyclerView> = (if (this is RecyclerView) listOf(this) else emptyList()) +
            ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).lists() } } ?: emptyList())
        val list = { screen.window.decorView.lists().firstOrNull { (it.adapter?.itemCount ?: 0) >= texts.size } }
        awaitUntil { list() != null }
        texts.forEachIndexed { position, text -> assertNotNull(text, list()!!.rowAt(position).viewWithText(text)) }
    }

    private fun addArticle(instrument: String, title: String, time: Long): Int {
        val image = "https://${api.server.host()}/images/${instrument.lowercase()}.png"
        return content.addArticle("en", mapOf("instrument" to instrument, "time_frame" to "INTRADAY",
            "title" to title, "summary" to "Should move on.", "product" to "forex", "source_timestamp" to time,
            "images" to mapOf("light" to mapOf("s" to image, "m" to image), "dark" to mapOf("s" to image, "m" to image)),
            "options" to mapOf("opinionIntraday" to 1, "opinionST" to 1, "opinionMT" to 0),
            "movements" to mapOf("pips_1" to 250, "pips_2" to 500, "percent_1" to 0.9, "percent_2" to 1.9,
                "absolute_1" to 2675.0, "absolute_2" to 2700.0),
            "levels" to mapOf("last" to 2650.0, "pivot" to 2640.0, "support1" to 2630.0, "support2" to 2620.0,
                "support3" to 2610.0, "resistance1" to 2660.0, "resistance2" to 2680.0, "resistance3" to 2700.0)))
    }

    private fun calendarEvent(country: String, currency: String, name: String, date: LocalDateTime) = mapOf("event" to name,
        "name" to name, "country" to country, "currency" to currency, "date_utc" to date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
        "volatility" to 3,
        "actual" to null, "consensus" to 180.0, "previous" to 150.0, "is_preliminary" to false, "is_speech" to false,
        "is_report" to false, "html_description" to "$name, as the agency reports it.")

    /** The list's row at [position], scrolled to its start and laid out as the screen would. */
    private fun RecyclerView.rowAt(position: Int): View {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The trading server offers EUR/USD (the lists look their instruments up on its list, which must not be empty). */
    private fun offersEurUsd() = api.server.addInstrument(mapOf("symbol" to "EURUSD", "symbol_group" to "Forex",
        "category" to "Majors", "base_currency" to "EUR", "quote_currency" to "USD", "description" to "Euro vs US Dollar",
        "digits" to 5, "contract_size" to 100000.0, "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0,
        "volume_step" to 0.01))

    /** The broker offers the forex pair in [category], which the trading server priced at [before] a second ago and at [now] since. */
    private fun offersWithChange(symbol: String, category: String, before: Double, now: Double) {
        offerForex(api.server, symbol.take(3), symbol.drop(3), symbol, now, now + 0.0002, category)
        TradingApi.of(api.server).addQuote(symbol, before, before + 0.0002, System.currentTimeMillis() - 1000)
        api.server.setTradeSessions(symbol, DayOfWeek.values().associate {
            it.getDisplayName(TextStyle.FULL, Locale.ENGLISH) to listOf("00:00-23:59") })
    }

    private fun FragmentActivity.marketsTab(): View {
        tapTab("Markets")
        awaitUntil { supportFragmentManager.find(MarketFragment::class.java)?.view?.isShown == true }
        return supportFragmentManager.find(MarketFragment::class.java)!!.requireView()
    }

    /** The first row of the list in the tab's [section], once the list holds one (laid out as the screen would). */
    private fun View.firstItemOf(section: Int): View {
        val list = findViewById<View>(section).findViewById<RecyclerView>(R.id.listView)
        awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    /** Taps and opens the activity the tap starts, which must be [activity]. */
    private fun <T : Activity> Activity.opens(activity: Class<T>, tap: () -> Unit): T {
        val started = starting(tap)
        assertEquals(activity.name, started.component?.className)
        return Robolectric.buildActivity(activity, started).setup().get()
    }
}
