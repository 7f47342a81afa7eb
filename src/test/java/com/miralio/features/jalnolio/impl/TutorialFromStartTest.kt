package com.miralio.features.jalnolio.impl

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.SignUpApi
import com.miralio.standin.TradingApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.launchFromStart
import com.miralio.testing.offerEurUsd
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.viewWithText
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * The demo tutorial from the start: with the experiment service's `ab_tutorial` group "b", a user who signs up is
 * registered into the tutorial, and once the passcode is set the main screen offers it in its welcome sheet. Its
 * Continue opens a demo account of 1,000 USD with the broker (the stand-in on this machine) and shows the Trade tab,
 * whose tip points to the instruments; tapping one (EURUSD, popular for another trader's position) opens the terminal,
 * where the new-order form's tips (instrument, volume, take profit, confirm) come one at a time, each closed passing to
 * the next. The order placed, with the tutorial's stop loss and take profit, reaches the trading server and ends the
 * tutorial; back on the main screen, the Home tab's tip points to the open orders until its Finish.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    @Test
    fun aNewUserOfTheTutorialGroupWalksItsStepsOnTheDemoAccountItOpens() {
        Experiment.flags["ab_tutorial"] = Variant("b")
        val home = Locale.getDefault()
        SignUpApi.of(api.server).addCountry(home.country, home.displayCountry, "")
        AccountsApi.of(api.server).addAccountType("standard-demo", "standard", false, "mt5", 0.0, listOf("USD"), listOf(100L, 200L))
        offerEurUsd(api.server)
        api.server.addUser("other@mail.example", "Secret-456", "GB")
        api.server.addAccount("other@mail.example", "80005555", "Main", "standard", "USD", 2500.0, 200)
        TradingApi.of(api.server).onMt5("other@mail.example", "80005555")
        TradingApi.of(api.server).placeOrder("80005555", "EURUSD", 0, 1.10020, 0.1)

        // sign-up, then the passcode set-up, to the main screen
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        fun view(activity: Activity, name: String): View? = activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
        awaitUntil { view(entry, "signUpView") != null }
        view(entry, "signUpView")!!.tap()
        val signUpIntent = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val signUp = Robolectric.buildActivity(Class.forName(signUpIntent.component!!.className) as Class<Activity>, signUpIntent).setup().get()
        awaitUntil { (view(signUp, "countryLabel") as TextView?)?.text == home.displayCountry }
        view(signUp, "continueButton")!!.tap()
        awaitUntil { view(signUp, "input") != null }
        (view(signUp, "input") as TextFieldView).editText.setText("new.trader@mail.example")
        view(signUp, "button")!!.tap()
        awaitUntil { view(signUp, "countHint") != null }
        (view(signUp, "input") as TextFieldView).editText.setText("Secret-123")
        view(signUp, "button")!!.tap()
        awaitUntil { signUp.isFinishing }
        shadowOf(entry).receiveResult(signUpIntent, shadowOf(signUp).resultCode, shadowOf(signUp).resultIntent)
        awaitUntil { shadowOf(entry).peekNextStartedActivityForResult() != null }
        val passcodeIntent = shadowOf(entry).nextStartedActivityForResult.intent
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        @Suppress("UNCHECKED_CAST")
        val setUp = Robolectric.buildActivity(Class.forName(passcodeIntent.component!!.className) as Class<Activity>, passcodeIntent).setup().get()
        repeat(2) {
            "730194".forEach { digit -> setUp.window.decorView.viewWithText(digit.toString())!!.tap() }
            awaitUntil { setUp.isFinishing || setUp.window.decorView.viewWithText("Reenter") != null }
        }
        awaitUntil { setUp.isFinishing }
        shadowOf(entry).receiveResult(passcodeIntent, shadowOf(setUp).resultCode, shadowOf(setUp).resultIntent)
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(RalsaRexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // the welcome sheet: Continue opens the demo account and the Trade tab, whose tip points to the instruments
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.okView)?.isShown == true }
        val welcome = ShadowDialog.getLatestDialog()!!
        assertEquals(app.getString(R.string.demo_tutorial_welcome_title), welcome.findViewById<TextView>(R.id.titleView).text.toString())
        welcome.findViewById<View>(R.id.okView).tap()
        val tip = { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        fun tipWith(text: String) = tip()?.contentView?.viewWithText(text)?.takeIf { it.width > 0 }
        // the card's number and its balance come apart from the tip (the balance from the account's equity)
        val card = { main.findViewById<View>(R.id.tradeAccountFragment) }
        awaitUntil { tipWith("Instruments") != null && main.window.decorView.viewWithText("EURUSD")?.isShown == true &&
            card()?.viewWithText("#90000001")?.isShown == true && card()?.viewWithText("1,000.00 USD")?.isShown == true }
        val instrumentsTip = tip()!!
        assertTrue(api.server.requests().contains("POST /api/v1/accounts/"))
        assertTrue(card().viewWithText("#90000001")?.isShown == true && card().viewWithText("1,000.00 USD")?.isShown == true)

        // an instrument opens the terminal; the buy button's form shows its tips one at a time
        val row = main.window.decorView.findViewById<View>(R.id.watchListFragment).viewWithText("EURUSD")!!.parent as View
        val terminalIntent = main.starting { row.findViewById<View>(R.id.containerLayout).tap() }
        val terminal = Robolectric.buildActivity(PopupTerminalActivity::class.java, terminalIntent).setup().get()
        assertFalse(instrumentsTip.isShowing)
        awaitUntil { terminal.window.decorView.viewWithText("1.10000")?.isShown == true }
        terminal.window.decorView.findViewById<View>(R.id.orderControlView).findViewById<View>(R.id.buyView).tap()
        for (step in listOf("Instrument", "Volume", "Take profit")) {
            awaitUntil { tipWith(step) != null }
            (tipWith(step)!!.parent as ViewGroup).getChildAt(1).tap()
        }
        awaitUntil { tipWith("Confirm") != null }
        terminal.supportFragmentManager.find(NewOrderDialog::class.java)!!.dialog!!.findViewById<View>(R.id.confirmButton).tap()
        awaitUntil { TradingApi.of(api.server).positions("90000001").size() == 1 }
        val position = TradingApi.of(api.server).positions("90000001")[0].asJsonObject
        assertEquals("EURUSD", position["instrument"].asString)
        assertTrue(position["sl"].asDouble > 0 && position["tp"].asDouble > 0)

        // back on the main screen, the Home tab's tip points to the open orders until its Finish
        terminal.finish()
        awaitUntil { tipWith("Finish") != null }
        assertTrue(main.findViewById<View>(R.id.ordersFragment).isShown)
        val ordersTip = tip()!!
        tipWith("Finish")!!.tap()
        assertFalse(ordersTip.isShowing)
    }
}
