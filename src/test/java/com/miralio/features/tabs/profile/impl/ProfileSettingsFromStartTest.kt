package com.miralio.features.tabs.profile.impl

import android.app.UiModeManager
import android.content.Intent
import android.graphics.BlurMaskFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.uikit.widgets.switchview.SwitchView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.languageswitcher.impl.flow.LanguageSwitcherActivityContainer
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.ContentApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.dialogView
import com.miralio.testing.end
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.tapWhenShown
import com.miralio.testing.toTheAccountSettings
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The profile's settings and social trading's other entries from the start (passcode login with the broker's API
 * stand-in on this machine): the hide-balances switch lets a face-down flip of the device hide the account cards'
 * balances (home and Trade tab); the theme chosen in the settings is applied and kept; with the experiment service's social_trading_account
 * the new account's kinds offer a social trading account, which opens the strategy's creation, and with its
 * social_trading_account_settings a social trading account's settings manage the strategy and show it as an investor
 * sees it.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    /**
     * The device has an accelerometer. With the switch off a face-down flip hides nothing; once it is on, the next
     * face-down flip blurs the card's balance; the settings opened again show the switch on, and turning it off shows
     * the balance again.
     */
    @Test
    fun withHideBalancesOnAFaceDownFlipHidesTheAccountCardsBalance() {
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val flip = { z: Float ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, z)).setTimestamp(System.nanoTime()).build())
        }
        val main = toTheMainScreen(api.server)
        val balance = { main.findViewById<TextView>(R.id.amountView) }
        awaitUntil { balance()?.text?.toString() == "2,500.00 USD" }
        assertEquals("2,500.00 USD", balance().text.toString())
        flip(-9.8f)
        flip(9.8f)
        assertNull(balance().paint.maskFilter)

        val settings = main.toTheSettings()
        assertFalse(settings.get().findViewById<SwitchView>(R.id.hideBalancesSwitch).isChecked)
        settings.get().findViewById<SwitchView>(R.id.hideBalancesSwitch).tap()
        settings.pause().stop().destroy()
        flip(-9.8f)
        awaitUntil { balance().paint.maskFilter != null }
        assertTrue(balance().paint.maskFilter is BlurMaskFilter)
        // the Trade tab's small account card hides its balance too
        main.tapTab("Trade")
        val small = { main.findViewById<TextView>(R.id.accountAmountView) }
        awaitUntil { small()?.paint?.maskFilter != null }
        assertTrue(small().paint.maskFilter is BlurMaskFilter)

        // kept: the settings opened again show the switch on; turned off, the balance shows again
        val again = main.toTheSettings().get()
        assertTrue(again.findViewById<SwitchView>(R.id.hideBalancesSwitch).isChecked)
        again.findViewById<SwitchView>(R.id.hideBalancesSwitch).tap()
        awaitUntil { balance().paint.maskFilter == null }
        assertNull(balance().paint.maskFilter)
    }

    /**
     * With the experiment service's feature_dark_mode the settings offer the theme; "always dark" chosen in its sheet
     * is applied as the app's night mode, shown on the row, and shown again by the settings opened anew.
     */
    @Test
    fun theDarkThemeChosenInTheSettingsIsAppliedAndKept() {
        Experiment.flags["feature_dark_mode"] = Variant("on")
        val main = toTheMainScreen(api.server)
        val settings = main.toTheSettings().get()
        val themeName = { screen: FragmentActivity -> screen.findViewById<TextView>(R.id.themeSettingsNameView).text.toString() }
        awaitUntil { settings.findViewById<View>(R.id.themeSettingView).isShown }
        assertEquals(settings.getString(R.string.profile_details_label_appearance_setting_always_light), themeName(settings))

        settings.findViewById<View>(R.id.themeSettingView).tap()
        awaitUntil { settings.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.darkThemeTitle) != null } }
        settings.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<View>(R.id.darkThemeTitle) }.tap()
        val dark = settings.getString(R.string.profile_details_label_appearance_setting_always_dark)
        awaitUntil { themeName(settings) == dark }
        assertEquals(dark, themeName(settings))
        val uiMode = settings.getSystemService(UiModeManager::class.java)
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).applicationNightMode)

        val again = main.toTheSettings().get()
        awaitUntil { again.findViewById<View>(R.id.themeSettingView).isShown }
        assertEquals(dark, themeName(again))
    }

    /**
     * The settings' language list offers the app's languages; Spanish chosen there becomes the app's locale and its kept
     * language, and the Markets tab then asks the broker for the Spanish news.
     */
    @Test
    fun aLanguageChosenInTheSettingsIsKeptAndTheMarketsTabAsksForItsNews() {
        val news = ContentApi.of(api.server)
        news.addNews("en", mapOf("date" to "2026-12-16T09:30:00", "topic" to "Forex", "author" to "Desk", "title" to "Euro climbs", "text" to "."))
        news.addNews("es", mapOf("date" to "2026-12-16T09:30:00", "topic" to "Forex", "author" to "Desk", "title" to "El euro sube", "text" to "."))
        val main = toTheMainScreen(api.server)
        val settings = main.toTheSettings().get()
        val switcher = settings.starting { settings.findViewById<View>(R.id.languageSettingView).tap() }
        val languages = Robolectric.buildActivity(LanguageSwitcherActivityContainer::class.java, switcher).setup().get()
        val spanish = { languages.window.decorView.viewWithText("Español") }
        awaitUntil { spanish()?.isShown == true }
        assertTrue(languages.window.decorView.viewWithText("Français")!!.isShown)
        (spanish()!!.parent as View).tap()
        assertEquals("es", Locale.getDefault().language)
        assertEquals("es", TraderApp.applicationComponent.appConfig().language)

        // a device recreates the main screen for the new locale (Robolectric's LocaleManager keeps it only)
        main.end()
        val again = Robolectric.buildActivity(RalsaRexActivity::class.java, main.intent).setup().get()
        again.tapTab("Markets")
        awaitUntil { again.window.decorView.viewWithText("El euro sube")?.isShown == true }
        assertTrue(again.window.decorView.viewWithText("El euro sube")!!.isShown)
        assertNull(again.window.decorView.viewWithText("Euro climbs"))
    }

    /**
     * With the experiment service's social_trading_account the accounts list's "create new account" offers a social
     * trading account, which opens the strategies page on the strategy's creation.
     */
    @Test
    fun aSocialTradingAccountIsOfferedAndOpensTheStrategysCreation() {
        Experiment.flags["social_trading_account"] = Variant("on")
        val main = toTheMainScreen(api.server)
        tapWhenShown { main.findViewById(R.id.amountViewContainer) }
        tapWhenShown { main.dialogView(R.id.createNewAccountButton) }
        awaitUntil { main.dialogView(R.id.stAccountView)?.isShown == true }
        val creation = main.starting { main.dialogView(R.id.stAccountView)!!.tap() }
        assertEquals(SocialTradingWebActivity::class.java.name, creation.component!!.className)
        assertTrue(strategyPageStart(creation).contains("\"action\":\"create\""))
    }

    /**
     * With the experiment service's social_trading_account_settings a social trading account's details settings manage
     * the strategy (the strategies page, with no creation) and show it as an investor sees it (its page on the social
     * trading site).
     */
    @Test
    fun aSocialTradingAccountsSettingsManageTheStrategyAndShowItAsAnInvestor() {
        Experiment.flags["social_trading_account_settings"] = Variant("on")
        val main = toTheAccountSettings(toTheMainScreen(api.server) { AccountsApi.of(api.server).socialTrading(TRADER, "80001234") })
        awaitUntil { main.findViewById<View>(R.id.manageStrategyContainer)?.isShown == true }

        val manage = main.starting { main.findViewById<View>(R.id.manageStrategyContainer).tap() }
        assertEquals(SocialTradingWebActivity::class.java.name, manage.component!!.className)
        assertFalse(strategyPageStart(manage).contains("\"action\":\"create\""))

        val investor = main.starting { main.findViewById<View>(R.id.viewAsInvestorContainer).tap() }
        assertEquals(Intent.ACTION_VIEW, investor.action)
        val site = TraderApp.applicationComponent.appConfig().socialTradingUrl
        assertEquals("$site/strategy/80001234", investor.dataString)
    }

    /** A standard account's settings show no strategy rows, even with social_trading_account_settings. */
    @Test
    fun aStandardAccountsSettingsShowNoStrategyRows() {
        Experiment.flags["social_trading_account_settings"] = Variant("on")
        val main = toTheAccountSettings(toTheMainScreen(api.server))
        var idled = 0
        awaitUntil { idled++ >= 3 }
        assertFalse(main.findViewById<View>(R.id.manageStrategyContainer).isShown)
        assertFalse(main.findViewById<View>(R.id.viewAsInvestorContainer).isShown)
    }

    /** Opens the strategies page that [intent] starts: once its host page has loaded, the call that starts its flow. */
    private fun strategyPageStart(intent: Intent): String {
        val page = Robolectric.buildActivity(SocialTradingWebActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadDataWithBaseURL.baseUrl)
        return shadowOf(web).lastLoadedUrl
    }

    /** The profile tab's settings action: the settings screen it starts, opened. */
    private fun FragmentActivity.toTheSettings(): ActivityController<ProfileSettingsActivity> {
        tapTab("Profile")
        awaitUntil { (supportFragmentManager.find(TabProfileFragment::class.java)?.view?.findViewById<TopBarView>(R.id.toolbarView)?.getActionView(0)?.width ?: 0) > 0 }
        val profile = supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView()
        val settings = starting { profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap() }
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, settings).setup().also {
            var idled = 0
            awaitUntil { idled++ >= 2 }
        }
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
