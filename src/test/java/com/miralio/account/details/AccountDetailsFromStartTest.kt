package com.miralio.account.details

import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.R
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.standin.AccountsApi
import com.miralio.standin.TradingApi
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.testing.tap
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.offerEurUsd
import com.miralio.testing.starting
import com.miralio.testing.toTheAccountSettings
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account details' settings from the start (passcode login with the broker's API stand-in on this machine): the
 * home tab's account card opens the account's details, whose Settings tab renames the account and sets its trading
 * password with the broker: a demo account's at once, a real account's with the code the broker sends; a Pro account's
 * execution mode is changed there too. The Funds tab's transfer and history open the payment page for the account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val accounts get() = AccountsApi.of(api.server)

    @Test
    fun theSettingsTabRenamesTheAccount() {
        val main = toTheAccountSettings(toTheMainScreen(api.server))
        main.findViewById<View>(R.id.accountNameContainer).tap()
        awaitUntil { main.findViewById<EditText>(R.id.changeAccountName)?.text?.toString() == "Main" }
        main.findViewById<EditText>(R.id.changeAccountName).setText("Savings")
        main.findViewById<View>(R.id.saveChangesButton).tap()

        awaitUntil { accounts.name(TRADER, "80001234") == "Savings" }
        assertEquals("Savings", accounts.name(TRADER, "80001234"))
        awaitUntil { main.findViewById<TextView>(R.id.accountName)?.text?.toString() == "Savings" }
        assertEquals("Savings", main.findViewById<TextView>(R.id.accountName).text.toString())
    }

    @Test
    fun theSettingsTabSetsADemoAccountsTradingPassword() {
        val main = toTheAccountSettings(toTheMainScreen(api.server, demo = true))
        main.findViewById<View>(R.id.changeAlnoTroContainer).tap()
        awaitUntil { main.findViewById<View>(R.id.inputNewPasswordEditText)?.isShown == true }
        main.findViewById<EditText>(R.id.inputNewPasswordEditText).setText("Strong1!pass")
        main.findViewById<View>(R.id.continueButton).tap()

        awaitUntil { accounts.tradingPassword(TRADER, "80001234") != null }
        assertEquals("Strong1!pass", accounts.tradingPassword(TRADER, "80001234"))
    }

    /** A real account's new password takes effect once the user types in the code that the broker sent for it, not a wrong one. */
    @Test
    fun theSettingsTabChangesARealAccountsTradingPasswordWithTheCodeSent() {
        val main = toTheAccountSettings(toTheMainScreen(api.server))
        main.findViewById<View>(R.id.changeAlnoTroContainer).tap()
        awaitUntil { main.findViewById<View>(R.id.inputNewPasswordEditText)?.isShown == true }
        main.findViewById<EditText>(R.id.inputNewPasswordEditText).setText("Strong1!pass")
        main.findViewById<View>(R.id.continueButton).tap()

        // the code screen: the user types the code from the broker's message on the number keys, mistyped first (each
        // digit one up): the screen tells that the code is wrong, and the user deletes it and types it again
        awaitUntil { accounts.sentCode(TRADER, "80001234") != null && main.findViewById<View>(R.id.codeInputView)?.isShown == true }
        val code = accounts.sentCode(TRADER, "80001234")!!
        val press = { key: Int -> main.findViewById<View>(R.id.codeInputView).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)) }
        code.forEach { digit -> press(KeyEvent.KEYCODE_0 + (digit - '0' + 1) % 10) }
        val invalid = { main.findViewById<TextView>(R.id.codeInputInvalidView).takeIf { it.isShown }?.text?.toString() }
        awaitUntil { invalid() != null }
        assertEquals(main.getString(R.string.change_trading_password_invalid_code), invalid())
        assertEquals(null, accounts.tradingPassword(TRADER, "80001234"))
        repeat(code.length) { press(KeyEvent.KEYCODE_DEL) }
        code.forEach { digit -> press(KeyEvent.KEYCODE_0 + (digit - '0')) }
        awaitUntil { accounts.tradingPassword(TRADER, "80001234") != null }
        assertEquals("Strong1!pass", accounts.tradingPassword(TRADER, "80001234"))
    }

    @Test
    fun theSettingsTabChangesTheLeverage() {
        val main = toTheAccountSettings(toTheMainScreen(api.server) {
            accounts.offerLeverages(TRADER, "80001234", listOf(30L, 100L, 200L, 500L))
        })
        main.findViewById<View>(R.id.maximumLeverageContainer).tap()
        awaitUntil { main.findViewById<View>(R.id.leveragesContent)?.textEndingWith("1:500") != null }
        var item = main.findViewById<View>(R.id.leveragesContent).textEndingWith("1:500")!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.tap()
        val sheet = { main.supportFragmentManager.find(EvriRixConfirmationBottomSheet::class.java)?.dialog }
        awaitUntil { sheet()?.findViewById<View>(R.id.confirmEvriRix)?.isShown == true }
        sheet()!!.findViewById<View>(R.id.confirmEvriRix).tap()

        awaitUntil { accounts.leverage(TRADER, "80001234") == 500L }
        assertEquals(500L, accounts.leverage(TRADER, "80001234"))
    }

    /** The commission and spread rows show the account type's, as the broker keeps it: commission up to 7 USD a lot. */
    @Test
    fun theSettingsTabShowsTheAccountTypesCommissionAndSpread() {
        val main = toTheAccountSettings(toTheMainScreen(api.server) {
            accounts.addAccountType("standard-mt4", "standard", true, "mt4", 10.0, listOf("USD"), listOf(200L))
            accounts.costs("standard-mt4", 0.3, 3.5, 7.0)
            accounts.ofType(TRADER, "80001234", "standard-mt4")
        })
        val value = { id: Int -> main.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString() }
        awaitUntil { value(R.id.commissionValue) != null && value(R.id.minimumSpreadValue) != null }
        assertEquals(main.getString(R.string.account_details_view_label_commission_up), value(R.id.commission))
        assertEquals("7.00 USD", value(R.id.commissionValue))
        assertEquals("0.3", value(R.id.minimumSpreadValue))
    }

    /** A Pro account in instant execution picks market execution on the execution mode screen; the broker keeps it. */
    @Test
    fun theSettingsTabChangesAProAccountsExecutionMode() {
        val main = toTheAccountSettings(toTheMainScreen(api.server) { accounts.pro(TRADER, "80001234", 1) })
        awaitUntil { main.findViewById<TextView>(R.id.executionModeValue)?.let { it.isShown && it.text.isNotEmpty() } == true }
        assertEquals(main.getString(R.string.account_execution_mode_instant), main.findViewById<TextView>(R.id.executionModeValue).text.toString())
        main.findViewById<View>(R.id.executionModeContainer).tap()
        val market = { main.window.decorView.composeNodeWithText(main.getString(R.string.account_execution_mode_market)) }
        awaitUntil { market() != null }
        market()!!.config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil { accounts.executionMode(TRADER, "80001234") == 2 }
        assertEquals(2, accounts.executionMode(TRADER, "80001234"))
        // the screen closes back to the Settings tab, whose row shows the new mode
        val row = { main.findViewById<TextView>(R.id.executionModeValue)?.takeIf { it.isShown }?.text?.toString() }
        awaitUntil { row() == main.getString(R.string.account_execution_mode_market) }
        assertEquals(main.getString(R.string.account_execution_mode_market), row())
    }

    /** A Pro account that the broker keeps in forced market execution shows it as market, and the row offers no change. */
    @Test
    fun aForcedMarketExecutionCannotBeChanged() {
        val main = toTheAccountSettings(toTheMainScreen(api.server) { accounts.pro(TRADER, "80001234", 3) })
        awaitUntil { main.findViewById<TextView>(R.id.executionModeValue)?.let { it.isShown && it.text.isNotEmpty() } == true }
        assertEquals(main.getString(R.string.account_execution_mode_market), main.findViewById<TextView>(R.id.executionModeValue).text.toString())
        assertFalse(main.findViewById<View>(R.id.executionModeContainer).isEnabled)
        assertFalse(main.findViewById<View>(R.id.executionModeArrow).isShown)
    }

    /** A real account's Funds tab: transfer (after the KYC checks, none configured here) and history open the payment page. */
    @Test
    fun theFundsTabsTransferAndHistoryOpenThePaymentPageForTheAccount() {
        val main = toTheMainScreen(api.server)
        (main.window.decorView.viewWithText(main.getString(R.string.account_operation_buttons_details))!!.parent as View).tap()
        val funds = { main.findViewById<View>(R.id.accountsFundsView) }
        mapOf(
            R.string.account_operations_view_btn_transfer to "Transfer(accountNumber=80001234)",
            R.string.account_operation_buttons_history to "History(accountNumber=80001234)",
        ).forEach { (operation, payment) ->
            awaitUntil { funds()?.scrollBy(0, 1000); funds()?.viewWithText(main.getString(operation)) != null }
            val page = main.starting { (funds().viewWithText(main.getString(operation))!!.parent as View).tap() }
            assertEquals(PaymentWebActivity::class.java.name, page.component?.className)
            assertEquals(payment, page.getParcelableExtra("OPERATION_PAYMENT", Parcelable::class.java).toString())
        }
    }

    /**
     * An MT5 account's Funds tab shows its open positions; their close-all opens the close sheet, whose OK (all
     * positions, its default) closes them on the trading server, and the Funds tab's positions row goes.
     */
    @Test
    fun theFundsTabClosesAllPositions() {
        val main = toTheMainScreen(api.server, mt5 = true) { twoPositions() }
        val sheet = main.closeAllSheet()
        sheet.findViewById<View>(R.id.okView).tap()

        awaitUntil { trading.positions("80001234").size() == 0 }
        assertEquals(0, trading.positions("80001234").size())
        // the message over the screen tells the loss of both (0.20 and 0.40 USD at the spread)
        awaitUntil { main.window.decorView.viewWithText("Trade alert loss: -0.60 USD")?.isShown == true }
        assertTrue(main.window.decorView.viewWithText("Trade alert loss: -0.60 USD")?.isShown == true)
        awaitUntil { main.findViewById<View>(R.id.closeAllOrdersButton)?.isShown != true }
        assertFalse(main.findViewById<View>(R.id.closeAllOrdersButton)?.isShown == true)
    }

    /** The trading server refuses the close-all for want of a price: the sheet stays open and tells it; no position goes. */
    @Test
    fun aRefusedCloseAllIsShownAndThePositionsStay() {
        val main = toTheMainScreen(api.server, mt5 = true) { twoPositions() }
        val sheet = main.closeAllSheet()
        trading.dropQuote("EURUSD")
        sheet.findViewById<View>(R.id.okView).tap()

        val alert = { sheet.alertTexts() }
        awaitUntil { alert().isNotEmpty() }
        assertEquals(listOf(main.getString(R.string.terminal_error_operation_failed)), alert())
        assertTrue(sheet.isShown)
        assertEquals(2, trading.positions("80001234").size())
    }

    private val trading get() = TradingApi.of(api.server)

    /** The trading server offers EURUSD, and the account holds a buy and a sell of it before the start. */
    private fun twoPositions() {
        offerEurUsd(api.server)
        trading.placeOrder("80001234", "EURUSD", 0, 0.0, 0.01)
        trading.placeOrder("80001234", "EURUSD", 1, 0.0, 0.02)
    }

    /** From the main screen: the account card's details button, then the Funds tab's close-all; the close sheet's view. */
    private fun FragmentActivity.closeAllSheet(): View {
        (window.decorView.viewWithText(getString(R.string.account_operation_buttons_details))!!.parent as View).tap()
        awaitUntil { findViewById<View>(R.id.accountsFundsView)?.scrollBy(0, 1000); findViewById<View>(R.id.closeAllOrdersButton)?.isShown == true }
        findViewById<View>(R.id.closeAllOrdersButton).tap()
        val sheet = { supportFragmentManager.find(EvlaLorFragment::class.java)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        awaitUntil { sheet()?.findViewById<View>(R.id.okView)?.isShown == true }
        return sheet()!!
    }

    /** The texts of the alerts shown over this view. */
    private fun View.alertTexts(): List<String> = when {
        this is AlertView -> texts()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).alertTexts() }
        else -> emptyList()
    }

    private fun View.texts(): List<String> = when {
        this is TextView && text.isNotEmpty() -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The text view under this one whose text ends with [label] (a leverage's text starts with a direction mark). */
    private fun View.textEndingWith(label: String): View? = when {
        this is TextView && text.endsWith(label) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textEndingWith(label) }
        else -> null
    }

    /** The node of a Compose screen under this view whose merged texts hold [label] (a clickable row takes its texts). */
    private fun View.composeNodeWithText(label: String): SemanticsNode? {
        fun SemanticsNode.find(): SemanticsNode? =
            takeIf { config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                ?: children.firstNotNullOfOrNull { it.find() }
        return when (this) {
            is ViewRootForTest -> semanticsOwner.rootSemanticsNode.find()
            is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).composeNodeWithText(label) }
            else -> null
        }
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
