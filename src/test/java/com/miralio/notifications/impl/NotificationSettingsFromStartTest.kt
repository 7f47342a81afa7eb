package com.miralio.notifications.impl

import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.checkview.CheckView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.notifications.impl.presentation.view.NotificationsSettingsActivity
import com.miralio.standin.NotificationsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import com.miralio.watchlist.presentation.settings.WatchListSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Push notifications' settings from the start: a user with an MT5 account unlocks the app with the passcode, and
 * Firebase hands the app's messaging service a token; the app registers the device with the broker's API (the
 * stand-in on this machine, stubs/server NotificationsApi), which keeps it with its notification filters. The profile's
 * settings open the notification settings, which show the device's filters as the broker keeps them; switching one off
 * is kept there. Their instruments row opens the watch list's settings, which list the user's watch list (kept by the
 * broker) of the trading server's instruments; an instrument removed there is removed from the broker's watch list.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theInstrumentsRowOpensTheWatchListSettings() {
        api.server.addInstrument(mapOf("symbol" to "EURUSD", "symbol_group" to "Forex", "base_currency" to "EUR",
            "quote_currency" to "USD", "description" to "Euro vs US Dollar", "exec_mode" to 2, "digits" to 5,
            "contract_size" to 100000.0, "calc_mode" to 0, "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0,
            "volume_step" to 0.01, "tick_size" to 0.00001, "tick_value" to 1.0))
        val main = toTheMainScreen(api.server, mt5 = true)
        Robolectric.buildService(FcmMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        val broker = NotificationsApi.of(api.server)
        awaitUntil { broker.device("fcm-token-1") != null }

        main.tapTab("Profile")
        val profile = { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view }
        awaitUntil { profile()?.isShown == true }
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java,
            main.starting { profile()!!.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap() }).setup().get()
        val notifications = Robolectric.buildActivity(NotificationsSettingsActivity::class.java,
            settings.starting { settings.findViewById<View>(R.id.notificationSettingView).tap() }).setup().get()
        val trading = { notifications.findViewById<CheckView>(R.id.notificationTradingCheckView).isChecked }
        awaitUntil(trading)
        assertTrue(trading())
        notifications.findViewById<View>(R.id.notificationTradingItemView).tap()
        val kept = { broker.device("fcm-token-1")!!.getAsJsonObject("filters")["trading_enabled"].asBoolean }
        awaitUntil { !kept() }
        assertFalse(kept())

        val opened = notifications.starting { notifications.findViewById<View>(R.id.notificationInstrumentsView).tap() }
        assertEquals(WatchListSettingsActivity::class.java.name, opened.component?.className)
        val watchList = Robolectric.buildActivity(WatchListSettingsActivity::class.java, opened).setup().get()
        awaitUntil { watchList.window.decorView.viewWithText("EURUSD") != null }
        assertTrue(watchList.window.decorView.viewWithText("EURUSD")?.isShown == true)
        assertTrue("EURUSD" in api.server.favouritesOf("trader@mail.example"))
        watchList.findViewById<View>(R.id.removeView).tap()
        awaitUntil { "EURUSD" !in api.server.favouritesOf("trader@mail.example") }
        assertFalse("EURUSD" in api.server.favouritesOf("trader@mail.example"))
    }
}
