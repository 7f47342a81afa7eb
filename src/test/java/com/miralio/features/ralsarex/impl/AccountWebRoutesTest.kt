package com.miralio.features.ralsarex.impl

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.google.android.material.textfield.TextInputLayout
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentActivity
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.standin.AccountsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.miralio.testing.find
import com.miralio.testing.starting
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherActivityContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Routes from the start (passcode login with the broker's API stand-in on this machine) to the broker's web pages and
 * a demo account's funding: the terminal choice "web" in the profile settings makes an MT5 account's instrument open in
 * the MT5 web terminal, the profile's social trading card opens the strategies page, and a demo account's deposit and
 * withdrawal go through the demo form to the broker, whose answer the result screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AccountWebRoutesTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    /**
     * The terminal choice "web" (profile -> settings -> trading terminal, then back) makes the Trade tab's watch list
     * open an MT5 account's instrument in the MT5 web terminal: its page for the account's login.
     */
    @Test
    fun theWebTerminalChoiceOpensAnInstrumentInTheMt5WebTerminal() {
        api.server.addInstrument(mapOf("symbol" to "EURUSD", "symbol_group" to "Forex", "base_currency" to "EUR",
            "quote_currency" to "USD", "description" to "Euro vs US Dollar", "digits" to 5, "contract_size" to 100000.0,
            "trade_mode" to 4, "volume_min" to 0.01, "volume_max" to 100.0, "volume_step" to 0.01))
        val main = toTheMainScreen(api.server, mt5 = true)

        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view != null }
        val profile = main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView()
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, main.starting {
            profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap()
        }).setup().get()
        val switcher = Robolectric.buildActivity(FenveRenSwitcherActivityContainer::class.java, settings.starting {
            settings.findViewById<View>(R.id.terminalSettingView).tap()
        }).setup()
        switcher.get().settle()
        switcher.get().findViewById<View>(R.id.mt5Web).tap()
        switcher.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(switcher.get().isFinishing)
        switcher.pause().stop().destroy()

        main.tapTab("Trade")
        awaitUntil { main.window.decorView.viewWithText("EURUSD")?.isShown == true }
        val item = main.window.decorView.viewWithText("EURUSD")!!.parent as View
        val terminalIntent = main.starting { item.findViewById<View>(R.id.containerLayout).tap() }
        assertEquals(MT5WebTerminalActivity::class.java.name, terminalIntent.component!!.className)
        val terminal = Robolectric.buildActivity(MT5WebTerminalActivity::class.java, terminalIntent).setup().get()
        terminal.settle()
        assertNotNull(terminal.findViewById<View>(R.id.toolbarView).viewWithText("80001234"))
        val page = shadowOf(terminal.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(page, page.startsWith("https://metatraderweb.app/trade/?m=1&version=5&"))
        assertTrue(page, page.endsWith("&login=80001234"))
    }

    /**
     * With the experiment service's flag social_trading_profile on (set as its console would), the profile tab shows
     * the social trading card, whose "share strategies" opens the strategies page: once the WebView has loaded the host
     * page, the app starts the page's flow with the user's access token.
     */
    @Test
    fun theProfilesSocialTradingCardOpensTheStrategiesPage() {
        Experiment.flags["social_trading_profile"] = Variant("on")
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        awaitUntil { main.findViewById<View>(R.id.shareStrategiesButton)?.isShown == true }
        val strategies = main.starting { main.findViewById<View>(R.id.shareStrategiesButton).tap() }
        assertEquals(SocialTradingWebActivity::class.java.name, strategies.component!!.className)
        val page = Robolectric.buildActivity(SocialTradingWebActivity::class.java, strategies).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadDataWithBaseURL.baseUrl)
        val start = shadowOf(web).lastLoadedUrl
        val token = TraderApp.applicationComponent.loginManager().accessToken
        assertTrue(start, start.startsWith("javascript: initCreateStrategyFlow("))
        assertTrue(start, start.contains("\"jwt\":\"$token\""))
    }

    /** A demo deposit: the demo form; the broker adds the amount to the balance; the result shows it accepted. */
    @Test
    fun aDemoDepositTopsUpTheAccount() {
        val main = toTheMainScreen(api.server, demo = true)
        val deposit = main.demoForm(R.string.account_operations_view_btn_deposit)
        val header = deposit.findViewById<TextView>(R.id.headerView).text.toString()
        assertEquals(deposit.getString(R.string.demo_payment_view_header_deposit), header)
        val result = deposit.next("1000")
        assertNotNull(result.window.decorView.viewWithText("1,000.00 USD"))
        assertNotNull(result.text(R.string.demo_invoice_view_label_deposit_accepted_title))
        assertEquals(3500.0, AccountsApi.of(api.server).balance("trader@mail.example", "80001234"), 1e-9)
    }

    /**
     * A demo withdrawal above the funds shows the form's limits as its error and asks the broker nothing; within them
     * the broker takes it off the balance.
     */
    @Test
    fun aDemoWithdrawalIsLimitedByTheFunds() {
        val main = toTheMainScreen(api.server, demo = true)
        val withdrawal = main.demoForm(R.string.account_operations_view_btn_withdraw)
        withdrawal.findViewById<EditText>(R.id.amountEditText).setText("3000")
        withdrawal.findViewById<View>(R.id.nextButton).tap()
        withdrawal.settle()
        val error = withdrawal.findViewById<TextInputLayout>(R.id.amountTextInputLayout).error
        assertEquals("0.00 – 2,500.00 USD", error.toString())
        assertEquals(null, shadowOf(withdrawal).peekNextStartedActivity())
        assertEquals(2500.0, AccountsApi.of(api.server).balance("trader@mail.example", "80001234"), 1e-9)
        val result = withdrawal.next("500")
        assertNotNull(result.window.decorView.viewWithText("500.00 USD"))
        assertNotNull(result.text(R.string.demo_invoice_view_label_withdrawal_accepted_title))
        assertEquals(2000.0, AccountsApi.of(api.server).balance("trader@mail.example", "80001234"), 1e-9)
    }

    /**
     * Taps the home tab card's operation button that shows [label]: the demo form it starts, opened, once it shows the
     * account's limits (its next button does nothing until the account has loaded).
     */
    private fun FragmentActivity.demoForm(label: Int): FragmentActivity {
        val form = starting { (window.decorView.viewWithText(getString(label))!!.parent as View).tap() }
        assertEquals(DemoPaymentActivity::class.java.name, form.component!!.className)
        return Robolectric.buildActivity(DemoPaymentActivity::class.java, form).setup().get()
            .also { awaitUntil { it.findViewById<TextView>(R.id.amountLimitsView).text.isNotEmpty() } }
    }

    /** Types [amount] into the demo form and taps its next button: the result screen it starts, opened, showing the amount. */
    private fun FragmentActivity.next(amount: String): FragmentActivity {
        findViewById<EditText>(R.id.amountEditText).setText(amount)
        val result = starting { findViewById<View>(R.id.nextButton).tap() }
        assertTrue(isFinishing)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(result.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(screen, result).setup().get()
            .also { awaitUntil { it.findViewById<TextView>(R.id.amountView).text.isNotEmpty() } }
    }

    /** The view of this screen that shows the string [id]. */
    private fun FragmentActivity.text(id: Int): View? = window.decorView.viewWithText(getString(id))

    private fun FragmentActivity.settle() {
        var idled = 0
        awaitUntil { idled++ >= 2 }
    }
}
