package com.miralio.card.impl.presentation.big

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.miralio.android.pa.R
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentWebActivity
import com.miralio.standin.AccountsApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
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
 * The home tab's account card from the start (passcode login with the broker's API stand-in on this machine): its
 * operation buttons open the account's details in the tab and the payment page for a deposit or a withdrawal, and its
 * accounts list opens a new account.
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
            main.tapOperation(main.getString(operation))
            val page = shadowOf(main).nextStartedActivity
            assertEquals(PaymentWebActivity::class.java.name, page?.component?.className)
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
        main.tapAndSettle { main.findViewById(R.id.amountViewContainer) }
        main.tapAndSettle { main.dialogView(R.id.createNewAccountButton) }
        main.tapAndSettle { main.dialogView(R.id.realAccountView) }
        val newAccount = Robolectric.buildActivity(NewAccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        newAccount.tapAndSettle { newAccount.findViewById(R.id.continueButton) }
        newAccount.tapAndSettle { newAccount.findViewById(R.id.startView) }
        newAccount.findViewById<EditText>(R.id.passwordView).setText("Trade-Pass-42")
        newAccount.findViewById<View>(R.id.startView).performClick()
        awaitUntil { newAccount.isFinishing }

        main.tapAndSettle { main.findViewById(R.id.amountViewContainer) }
        awaitUntil { main.dialogView(R.id.accountsRecyclerView)?.viewWithText("# 90000001") != null }
        assertNotNull(main.dialogView(R.id.accountsRecyclerView)?.viewWithText("# 90000001"))
    }

    private fun FragmentActivity.tapAndSettle(view: () -> View?) {
        view()!!.performClick()
        var idled = 0
        awaitUntil { idled++ >= 2 }
    }

    /** The view with [id] in a dialog that the screen (or one of its fragments) shows. */
    private fun FragmentActivity.dialogView(id: Int): View? {
        fun dialogs(manager: FragmentManager): List<DialogFragment> =
            manager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }
        return dialogs(supportFragmentManager).firstNotNullOfOrNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<View>(id) }
    }

    /** Taps the account card's operation button that shows [label], and lets the app act on it. */
    private fun FragmentActivity.tapOperation(label: String) {
        while (shadowOf(this).nextStartedActivity != null) { }
        tapAndSettle { window.decorView.viewWithText(label)!!.parent as View }
    }
}
