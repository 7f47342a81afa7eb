package com.miralio.card.impl.presentation.big

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.R
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity
import com.miralio.standin.AccountsApi
import com.miralio.standin.WalletsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.dialogView
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.tapWhenShown
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's account card from the start (passcode login with the broker's API stand-in on this machine): its
 * operation buttons open the account's details in the tab and the payment page for a deposit or a withdrawal (or, for a
 * user with crypto wallets, the payment method picker), and its accounts list opens a new account, whose leverage and
 * execution mode the broker's answers on the user decide.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCardRoutesTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun theDetailsButtonShowsTheAccountsFunds() {
        val main = toTheMainScreen(api.server)
        main.tapOperation(main.getString(R.string.account_operation_buttons_details))
        awaitUntil { main.findViewById<View>(R.id.accountsFundsView)?.viewWithText("2,500.00 USD") != null }
        val funds = main.findViewById<ViewGroup>(R.id.accountsFundsView)
        assertNotNull(funds.viewWithText("Balance"))
        assertNotNull(funds.viewWithText("2,500.00 USD"))
    }

    /** No KYC steps are configured (no remote config here), so the state machine runs the operation itself. */
    @Test
    fun depositAndWithdrawOpenThePaymentPageForTheAccount() {
        val main = toTheMainScreen(api.server)
        mapOf(
            R.string.account_operations_view_btn_deposit to "Deposit(accountNumber=80001234,",
            R.string.account_operations_view_btn_withdraw to "Withdrawal(accountNumber=80001234,",
        ).forEach { (operation, payment) ->
            val page = main.starting { main.tapOperation(main.getString(operation)) }
            assertEquals(PaymentWebActivity::class.java.name, page.component?.className)
            assertTrue(page.getParcelableExtra("OPERATION_PAYMENT", Parcelable::class.java).toString().startsWith(payment))
        }
    }

    /**
     * The accounts list's "create new account" asks for the kind; a real one opens the new-account flow on the types the
     * broker offers (the stand-in's), and with the defaults and a trading password the broker opens the account, which
     * the accounts list then shows.
     */
    @Test
    fun aNewRealAccountJoinsTheAccountsList() {
        AccountsApi.of(api.server).addAccountType("standard-mt5", "standard", true, "mt5", 10.0, listOf("USD"), listOf(200L, 2000L))
        val main = toTheMainScreen(api.server)
        tapWhenShown { main.findViewById(R.id.amountViewContainer) }
        tapWhenShown { main.dialogView(R.id.createNewAccountButton) }
        val newAccount = Robolectric.buildActivity(NewAccountActivity::class.java,
            main.starting { tapWhenShown { main.dialogView(R.id.realAccountView) } }).setup().get()
        tapWhenShown { newAccount.findViewById(R.id.continueButton) }
        tapWhenShown { newAccount.findViewById(R.id.startView) }
        newAccount.startWithPassword()

        tapWhenShown { main.findViewById(R.id.amountViewContainer) }
        awaitUntil { main.dialogView(R.id.accountsRecyclerView)?.viewWithText("# 90000001") != null }
        assertNotNull(main.dialogView(R.id.accountsRecyclerView)?.viewWithText("# 90000001"))
    }

    /**
     * A user who meets the broker's conditions for unlimited leverage picks it in the new real account's leverage
     * picker; the broker opens the account with it.
     */
    @Test
    fun aNewRealAccountTakesUnlimitedLeverage() {
        AccountsApi.of(api.server).addAccountType("standard-mt5", "standard", true, "mt5", 10.0, listOf("USD"), listOf(20L, 100L, 200L, 2000L, 2000000000L))
        AccountsApi.of(api.server).meetsUnlimitedLeverageConditions(TRADER)
        val newAccount = toANewRealAccount()
        tapWhenShown { newAccount.findViewById(R.id.leveragePanelView) }
        val unlimited = { newAccount.findViewById<View>(R.id.leveragesContent)?.viewWithText(newAccount.getString(R.string.leverages_view_text_value_unlimited)) }
        awaitUntil { unlimited() != null }
        var item = unlimited()!!
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.tap()
        awaitUntil { newAccount.dialogView(R.id.confirmEvriRix)?.isShown == true }
        newAccount.dialogView(R.id.confirmEvriRix)!!.tap()
        val leverage = { newAccount.findViewById<TextView>(R.id.leverageView)?.takeIf { it.isShown }?.text?.toString() }
        awaitUntil { leverage() == newAccount.getString(R.string.leverages_view_text_value_unlimited) }
        tapWhenShown { newAccount.findViewById(R.id.startView) }
        newAccount.startWithPassword()
        assertEquals(2000000000L, AccountsApi.of(api.server).leverage(TRADER, "90000001"))
    }

    /** The broker's trader profile forces market execution on the user: a new Pro account offers no other mode. */
    @Test
    fun aNewProAccountOfAUserForcedToMarketExecutionOffersNoChoice() {
        AccountsApi.of(api.server).addAccountType("pro-mt5", "pro", true, "mt5", 200.0, listOf("USD"), listOf(20L, 100L, 200L))
        AccountsApi.of(api.server).forcedMarket(TRADER)
        val newAccount = toANewRealAccount()
        val row = { newAccount.findViewById<TextView>(R.id.executionModeValue)?.takeIf { it.isShown }?.text?.toString() }
        awaitUntil { row() != null && newAccount.findViewById<View>(R.id.executionModeAlert).isShown }
        assertEquals(newAccount.getString(R.string.account_execution_mode_market), row())
        assertTrue(newAccount.findViewById<View>(R.id.executionModeAlert).isShown)
        assertFalse(newAccount.findViewById<View>(R.id.executionModeArrow).isShown)
    }

    /**
     * The user holds two crypto wallets with the broker: the profile tab's preview shows what they are worth together,
     * and opens the wallet page; a real account's deposit offers the picker, whose crypto wallet opens the wallet page
     * and whose other methods the account's deposit page.
     */
    @Test
    fun cryptoWalletsShowInTheProfileAndADepositOffersThem() {
        WalletsApi.of(api.server).apply {
            usdRate("BTC", "40000"); usdRate("ETH", "2000")
            addWallet(TRADER, "BTC", "0.25"); addWallet(TRADER, "ETH", "1.5")
        }
        val main = toTheMainScreen(api.server)
        val picker = { main.dialogView(R.id.amountView)?.takeIf { it.isShown } as TextView? }
        for (method in listOf(R.id.cryptoWalletView, R.id.allMethodsView)) {
            main.tapOperation(main.getString(R.string.account_operations_view_btn_deposit))
            awaitUntil { picker() != null }
            assertEquals("13,000.00 USD", picker()!!.text.toString())
            val payment = main.starting { main.dialogView(method)!!.tap() }.getParcelableExtra("OPERATION_PAYMENT", Parcelable::class.java).toString()
            assertTrue(payment, payment.startsWith(if (method == R.id.cryptoWalletView) "Wallet(" else "Deposit(accountNumber=80001234,"))
        }

        main.tapTab("Profile")
        val preview = { main.findViewById<TextView>(R.id.contentSubtitleView)?.takeIf { it.isShown } }
        awaitUntil { preview() != null }
        assertEquals("13,000.00 USD", preview()!!.text.toString())
        val wallet = main.starting { main.findViewById<View>(R.id.cryptoWalletFragment).findViewById<View>(R.id.cardView).tap() }
        assertTrue(wallet.getParcelableExtra("OPERATION_PAYMENT", Parcelable::class.java).toString().startsWith("Wallet("))
    }

    /** From the start: the accounts list's "create new account", a real one, and the first type offered: its settings. */
    private fun toANewRealAccount(): FragmentActivity {
        val main = toTheMainScreen(api.server)
        tapWhenShown { main.findViewById(R.id.amountViewContainer) }
        tapWhenShown { main.dialogView(R.id.createNewAccountButton) }
        val newAccount = Robolectric.buildActivity(NewAccountActivity::class.java,
            main.starting { tapWhenShown { main.dialogView(R.id.realAccountView) } }).setup().get()
        tapWhenShown { newAccount.findViewById(R.id.continueButton) }
        return newAccount
    }

    /** The passwords step: types the trading password once its field shows, starts, and waits for the account. */
    private fun FragmentActivity.startWithPassword() {
        awaitUntil { findViewById<View>(R.id.passwordView)?.isShown == true }
        findViewById<EditText>(R.id.passwordView).setText("Trade-Pass-42")
        findViewById<View>(R.id.startView).tap()
        awaitUntil { isFinishing }
    }

    /** Taps the account card's operation button that shows [label], and lets the app act on it. */
    private fun FragmentActivity.tapOperation(label: String) {
        tapWhenShown { window.decorView.viewWithText(label)?.parent as View? }
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
