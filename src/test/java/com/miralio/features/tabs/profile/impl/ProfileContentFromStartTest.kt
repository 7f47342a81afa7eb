package com.miralio.features.tabs.profile.impl

import android.view.View
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaActivity
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.standin.ContentApi
import com.miralio.testing.tapTab
import com.miralio.testing.find
import com.miralio.testing.premierPreferred
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile's programmes from the start, as the broker's API (the stand-in on this machine) tells them of the user:
 * a partner opens the partner pages from the profile tab's partner card, a user in the EXD (cashback) programme is
 * shown its wallet on the main screen and goes on to the transfer, and a premier member opens the premier details.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileContentFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val content get() = ContentApi.of(api.server)

    @Test
    fun aPartnerOpensThePartnerPagesFromTheProfileTab() {
        content.setPartner(TRADER, mapOf("name" to "Trader", "country" to "GB", "clients_count" to 3,
            "default_link" to "https://partner.example/a", "share_link" to "https://partner.example/s",
            "summary_reward" to mapOf("amount" to 12.0, "currency" to "USD"),
            "summary_equity" to mapOf("amount" to 300.0, "currency" to "USD"),
            "accounts" to listOf(mapOf("account" to "90001", "equity" to mapOf("amount" to 300.0, "currency" to "USD"),
                "is_hidden" to false, "is_archived" to false))))
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.viewWithText("300.00 USD") != null }
        val partner = main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.partnerFragment)
        assertEquals("3", partner.findViewById<TextView>(R.id.clientsView).text.toString())

        partner.findViewById<View>(R.id.cardView).performClick()
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        while (shadowOf(main).nextStartedActivity != null) { }
        menu.viewWithText(main.getString(R.string.profile_details_btn_partner_pa))!!.performClick()
        assertEquals(PartnerWebPaActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theMainScreenShowsTheExdWalletAndGoesToTheTransfer() {
        content.setExdSummary(TRADER, mapOf("currency" to "USD", "model_type" to 1, "wallet_balance" to 42.5,
            "models" to listOf(mapOf("name" to "cashback", "rate" to 0.1)), "has_allocation_to_accounts" to false,
            "accounts" to emptyList<Any>()))
        val main = toTheMainScreen(api.server)
        awaitUntil { main.supportFragmentManager.findFragmentByTag("EXD") != null }
        val start = main.supportFragmentManager.findFragmentByTag("EXD") as ExdStartDialog
        assertEquals(main.getString(R.string.feature_exd_start_title, "42.50 USD"), start.requireView().findViewById<TextView>(R.id.title).text.toString())

        start.requireView().findViewById<View>(R.id.transferButton).performClick()
        awaitUntil { main.supportFragmentManager.find(ExdFlowFragment::class.java)?.isAdded == true }
        assertTrue(main.supportFragmentManager.find(ExdFlowFragment::class.java)?.isAdded == true)
        assertNull(main.supportFragmentManager.findFragmentByTag("EXD"))
    }

    @Test
    fun aPremierMemberOpensThePremierDetailsFromTheProfileTab() {
        premierPreferred(api.server, TRADER)
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.findViewById<View>(R.id.premierBlock)?.isShown == true }
        main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.premierBlock).performClick()

        awaitUntil { main.supportFragmentManager.find(PremierDetailsFragmentFlow::class.java)?.view?.viewWithText("12,000 USD") != null }
        val details = main.supportFragmentManager.find(PremierDetailsFragmentFlow::class.java)!!.requireView()
        assertEquals("Preferred", details.findViewById<TextView>(R.id.currentTierLevel).text.toString())
        assertNotNull(details.viewWithText("12,000 USD"))
    }


    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
