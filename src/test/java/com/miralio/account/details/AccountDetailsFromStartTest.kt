package com.miralio.account.details

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.standin.AccountsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account details' settings from the start (passcode login with the broker's API stand-in on this machine): the
 * home tab's account card opens the account's details, whose Settings tab renames the account and sets its trading
 * password with the broker: a demo account's at once, a real account's with the code the broker sends.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val accounts get() = AccountsApi.of(api.server)

    @Test
    fun theSettingsTabRenamesTheAccount() {
        val main = toTheSettingsTab(toTheMainScreen(api.server))
        main.findViewById<View>(R.id.accountNameContainer).performClick()
        awaitUntil { main.findViewById<EditText>(R.id.changeAccountName)?.text?.toString() == "Main" }
        main.findViewById<EditText>(R.id.changeAccountName).setText("Savings")
        main.findViewById<View>(R.id.saveChangesButton).performClick()

        awaitUntil { accounts.name(TRADER, "80001234") == "Savings" }
        assertEquals("Savings", accounts.name(TRADER, "80001234"))
        awaitUntil { main.findViewById<TextView>(R.id.accountName)?.text?.toString() == "Savings" }
        assertEquals("Savings", main.findViewById<TextView>(R.id.accountName).text.toString())
    }

    @Test
    fun theSettingsTabSetsADemoAccountsTradingPassword() {
        val main = toTheSettingsTab(toTheMainScreen(api.server, demo = true))
        main.findViewById<View>(R.id.changeAlnoTroContainer).performClick()
        awaitUntil { main.findViewById<View>(R.id.inputNewPasswordEditText)?.isShown == true }
        main.findViewById<EditText>(R.id.inputNewPasswordEditText).setText("Strong1!pass")
        main.findViewById<View>(R.id.continueButton).performClick()

        awaitUntil { accounts.tradingPassword(TRADER, "80001234") != null }
        assertEquals("Strong1!pass", accounts.tradingPassword(TRADER, "80001234"))
    }

    /** A real account's new password takes effect once the user types in the code that the broker sent for it. */
    @Test
    fun theSettingsTabChangesARealAccountsTradingPasswordWithTheCodeSent() {
        val main = toTheSettingsTab(toTheMainScreen(api.server))
        main.findViewById<View>(R.id.changeAlnoTroContainer).performClick()
        awaitUntil { main.findViewById<View>(R.id.inputNewPasswordEditText)?.isShown == true }
        main.findViewById<EditText>(R.id.inputNewPasswordEditText).setText("Strong1!pass")
        main.findViewById<View>(R.id.continueButton).performClick()

        // the code screen: the user types the code from the broker's message on the number keys
        awaitUntil { accounts.sentCode(TRADER, "80001234") != null && main.findViewById<View>(R.id.codeInputView)?.isShown == true }
        accounts.sentCode(TRADER, "80001234")!!.forEach { digit ->
            main.findViewById<View>(R.id.codeInputView).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (digit - '0')))
        }
        awaitUntil { accounts.tradingPassword(TRADER, "80001234") != null }
        assertEquals("Strong1!pass", accounts.tradingPassword(TRADER, "80001234"))
    }

    @Test
    fun theSettingsTabChangesTheLeverage() {
        val main = toTheSettingsTab(toTheMainScreen(api.server) {
            accounts.offerLeverages(TRADER, "80001234", listOf(30L, 100L, 200L, 500L))
        })
        main.findViewById<View>(R.id.maximumLeverageContainer).performClick()
        awaitUntil { main.findViewById<View>(R.id.leveragesContent)?.textEndingWith("1:500") != null }
        var item = main.findViewById<View>(R.id.leveragesContent).textEndingWith("1:500")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val sheet = { main.supportFragmentManager.find(EvriRixConfirmationBottomSheet::class.java)?.dialog }
        awaitUntil { sheet()?.findViewById<View>(R.id.confirmEvriRix)?.isShown == true }
        sheet()!!.findViewById<View>(R.id.confirmEvriRix).performClick()

        awaitUntil { accounts.leverage(TRADER, "80001234") == 500L }
        assertEquals(500L, accounts.leverage(TRADER, "80001234"))
    }

    /** The account card's details button, then the details' Settings tab. */
    private fun toTheSettingsTab(main: FragmentActivity): FragmentActivity {
        (main.window.decorView.viewWithText(main.getString(R.string.account_operation_buttons_details))!!.parent as View).performClick()
        awaitUntil { main.window.decorView.viewWithText(main.getString(R.string.account_details_settings)) != null }
        (main.window.decorView.viewWithText(main.getString(R.string.account_details_settings))!!.parent as View).performClick()
        awaitUntil { main.findViewById<View>(R.id.accountNameContainer)?.isShown == true }
        return main
    }

    /** The text view under this one whose text ends with [label] (a leverage's text starts with a direction mark). */
    private fun View.textEndingWith(label: String): View? = when {
        this is TextView && text.endsWith(label) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textEndingWith(label) }
        else -> null
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
