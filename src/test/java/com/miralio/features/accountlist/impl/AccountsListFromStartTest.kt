package com.miralio.features.accountlist.impl

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.miralio.android.pa.R
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.standin.AccountsApi
import com.miralio.testing.tap
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The accounts list from the start (passcode login with the broker's API stand-in on this machine): the home tab's
 * account card opens it on the Real tab; an account's archive button (under its row's swipe) hides the account with the
 * broker, and it moves to the Archived tab, whose button brings it back to the Real tab, shown with the broker again.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsListFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val accounts get() = AccountsApi.of(api.server)

    @Test
    fun anArchivedAccountLeavesTheRealTabAndComesBack() {
        val main = toTheMainScreen(api.server) {
            api.server.addAccount(TRADER, "80005678", "Spare", "standard", "USD", 100.0, 200)
        }
        main.findViewById<View>(R.id.amountViewContainer).tap()
        awaitUntil { main.row("# 80005678") != null }

        main.row("# 80005678")!!.findViewById<View>(R.id.archiveButtonView).tap()
        awaitUntil { accounts.hidden(TRADER, "80005678") && main.row("# 80005678") == null }
        assertTrue(accounts.hidden(TRADER, "80005678"))
        assertNull(main.row("# 80005678"))
        assertNotNull(main.row("# 80001234"))

        // the Archived tab lists it; its button there brings it back
        main.tapListTab(main.getString(R.string.accounts_list_tab_archived_title))
        awaitUntil { main.row("# 80005678") != null }
        assertNull(main.row("# 80001234"))
        main.row("# 80005678")!!.findViewById<View>(R.id.archiveButtonView).tap()
        awaitUntil { !accounts.hidden(TRADER, "80005678") }
        assertFalse(accounts.hidden(TRADER, "80005678"))
        main.tapListTab(main.getString(R.string.accounts_list_tab_real_title))
        awaitUntil { main.row("# 80005678") != null }
        assertNotNull(main.row("# 80005678"))
    }

    /** A real account that the broker archived is restored with the broker (not merely shown) and joins the Real tab. */
    @Test
    fun aRealAccountTheBrokerArchivedIsRestored() {
        val main = toTheMainScreen(api.server) {
            api.server.addAccount(TRADER, "80005678", "Old", "standard", "USD", 0.0, 200)
            accounts.archived(TRADER, "80005678")
        }
        main.findViewById<View>(R.id.amountViewContainer).tap()
        awaitUntil { main.row("# 80001234") != null }
        assertNull(main.row("# 80005678"))
        main.tapListTab(main.getString(R.string.accounts_list_tab_archived_title))
        awaitUntil { main.row("# 80005678") != null }

        main.row("# 80005678")!!.findViewById<View>(R.id.archiveButtonView).tap()
        awaitUntil { accounts.status(TRADER, "80005678") == "active" }
        assertEquals("active", accounts.status(TRADER, "80005678"))
        main.tapListTab(main.getString(R.string.accounts_list_tab_real_title))
        awaitUntil { main.row("# 80005678") != null }
        assertNotNull(main.row("# 80005678"))
    }

    /** The list of the accounts list sheet, while it shows. */
    private fun FragmentActivity.list(): View? = supportFragmentManager.find(AccountsListBottomSheet::class.java)
        ?.dialog?.takeIf { it.isShowing }?.findViewById(R.id.accountsRecyclerView)

    /** The row of the account whose number shows [number] in the accounts list, if listed. */
    private fun FragmentActivity.row(number: String): View? =
        list()?.viewWithText(number)?.let { shown -> generateSequence(shown) { it.parent as? View }.first { it.parent == list() } }

    /** Taps the accounts list's tab titled [title]. */
    private fun FragmentActivity.tapListTab(title: String) {
        val sheet = supportFragmentManager.find(AccountsListBottomSheet::class.java)!!.dialog!!.window!!.decorView
        generateSequence(sheet.viewWithText(title)) { it.parent as? View }.first { it is TabLayout.TabView }.tap()
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
