package com.miralio.features.ralsarex.impl

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.chat.impl.presentation.views.ChatActivity
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsActivity
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.tabs.profile.impl.resentation.support.SupportFragment
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.movers.presentation.OpportunityActivity
import com.miralio.news.presentation.group.NewsActivity
import com.miralio.notifications.impl.presentation.view.NotificationsSettingsActivity
import com.miralio.signals.presentation.list.TradingAnalyticsActivity
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.find
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherActivityContainer
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsActivity
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's own routes: a user unlocks the app from the start with the passcode (the broker's API is the
 * stand-in on this machine), the main screen opens from the intent the launcher started, and each tap on a tab's
 * control starts the activity that the tab's navigator names.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenRoutesTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theMarketsTabOpensEachListInFull() {
        val main = toTheMainScreen(api.server)
        val markets = main.tab<MarketFragment>("Markets")
        mapOf(
            R.id.trendingSeeAllView to OpportunityActivity::class.java,
            R.id.newsSeeAllView to NewsActivity::class.java,
            R.id.calendarSeeAllView to CalendarActivity::class.java,
            R.id.tradeAnalystSeeAllView to TradingAnalyticsActivity::class.java,
        ).forEach { (control, activity) -> assertStarts(activity, main) { markets.findViewById<View>(control).tap() } }
    }

    @Test
    fun theProfileTabOpensSupportAndTheSettings() {
        val main = toTheMainScreen(api.server)
        val profile = main.tab<TabProfileFragment>("Profile")
        val support = main.supportFragmentManager.find<SupportFragment>()!!.requireView()
        mapOf(
            R.id.chatButton to ChatActivity::class.java,
            R.id.helpCenterButton to WebViewActivity::class.java,
        ).forEach { (control, activity) -> assertStarts(activity, main) { support.findViewById<View>(control).tap() } }

        val settingsIntent = assertStarts(ProfileSettingsActivity::class.java, main) {
            profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap()
        }
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, settingsIntent).setup().get()
        mapOf(
            R.id.languageSettingView to LanguageSwitcherActivityContainer::class.java,
            R.id.notificationSettingView to NotificationsSettingsActivity::class.java,
            R.id.changePinButton to PasscodeActivity::class.java,
            R.id.securityTypeView to SecuritySettingsActivity::class.java,
            R.id.terminalSettingView to FenveRenSwitcherActivityContainer::class.java,
        ).forEach { (control, activity) -> assertStarts(activity, settings) { settings.findViewById<View>(control).tap() } }
    }

    @Test
    fun theTradeTabOpensTheInstrumentPickerAndThePriceAlerts() {
        val main = toTheMainScreen(api.server)
        val trade = main.tab<TabTradeFragment>("Trade")
        assertStarts(WatchListInstrumentsActivity::class.java, main) { trade.findViewById<View>(R.id.addInstrumentButton).tap() }
        assertStarts(null, main) { trade.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap() }
        awaitUntil { main.supportFragmentManager.find<PriceAlertsFlowFragment>()?.isAdded == true }
        assertTrue(main.supportFragmentManager.find<PriceAlertsFlowFragment>()?.isAdded == true)
    }

    /** Taps the bottom bar's [title] and gives the view of the tab fragment it shows. */
    private inline fun <reified T : Fragment> FragmentActivity.tab(title: String): View {
        assertStarts(null, this) { tapTab(title) }
        awaitUntil { supportFragmentManager.find<T>()?.view != null }
        return supportFragmentManager.find<T>()!!.requireView()
    }

    private fun assertStarts(activity: Class<out Activity>?, from: Activity, tap: () -> Unit): android.content.Intent? {
        while (shadowOf(from).nextStartedActivity != null) { }
        tap()
        var idled = 0
        awaitUntil { if (activity == null) idled++ >= 2 else shadowOf(from).peekNextStartedActivity() != null }
        val started = shadowOf(from).nextStartedActivity
        assertEquals(activity?.name, started?.component?.className)
        return started
    }

    private inline fun <reified T : Fragment> FragmentManager.find(): T? = find(T::class.java)
}
