package com.miralio.features.tabs.profile.impl

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaActivity
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.standin.ContentApi
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.testing.tapTab
import com.miralio.testing.find
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.scrollUntilShown
import com.miralio.testing.starting
import com.miralio.testing.tap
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
 * shown its wallet on the main screen and goes on to the transfer, and a premier member opens the premier details (the
 * next tier's lots, the reports, a call-back asked for); the support section's user voice opens the user's feedback
 * page, and its terms list the legal documents of the user's entities, one opening in the browser.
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

        awaitUntil { partner.findViewById<View>(R.id.cardView).height > 0 }
        partner.findViewById<View>(R.id.cardView).tap()
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        while (shadowOf(main).nextStartedActivity != null) { }
        val item = menu.viewWithText(main.getString(R.string.profile_details_btn_partner_pa))!!
        item.tap()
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

        start.requireView().findViewById<View>(R.id.transferButton).tap()
        awaitUntil { main.supportFragmentManager.find(ExdFlowFragment::class.java)?.isAdded == true }
        assertTrue(main.supportFragmentManager.find(ExdFlowFragment::class.java)?.isAdded == true)
        assertNull(main.supportFragmentManager.findFragmentByTag("EXD"))
    }

    @Test
    fun userVoiceOpensTheUsersFeedbackPage() {
        content.setUserVoiceSite("https://feedback.example/")
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        val button = { main.findViewById<View>(R.id.userVoiceButton) }
        awaitUntil { button()?.isShown == true }
        val page = main.starting { button().tap() } // layout: fragment_profile_support.xml
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://feedback.example/en/?user=trader%40mail.example", page.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun theTermsListTheEntitysDocumentsAndOneOpensItsPage() {
        content.setEntities(TRADER, "broker-cy", "broker-sc")
        content.setLegalDocuments("broker-cy", mapOf("name" to "Broker (CY) Ltd", "info" to "Regulated in Cyprus",
            "trader_link" to "/docs/cy/agreement.pdf", "risk_link" to "/docs/cy/risk.pdf"))
        content.setLegalDocuments("broker-sc", mapOf("name" to "Broker (SC) Ltd", "partner_link" to "/docs/sc/partner.pdf"))
        val main = toTheMainScreen(api.server)
        val browser = ComponentName("browser.example", "Browser")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        main.tapTab("Profile")
        val entity = { main.findViewById<TextView>(R.id.entityView) }
        awaitUntil { entity()?.text?.toString() == "Broker (CY) Ltd" }
        assertEquals("Broker (CY) Ltd", entity().text.toString())
        awaitUntil { main.findViewById<View>(R.id.termsButton).height > 0 }
        main.findViewById<View>(R.id.termsButton).tap() // layout: fragment_profile_support.xml
        val documents = { main.supportFragmentManager.find(DocumentsFragment::class.java)?.view }
        awaitUntil { documents()?.viewWithText("Regulated in Cyprus") != null }
        val list = documents()!!
        assertNotNull(list.viewWithText(main.getString(R.string.profile_details_label_terms_partnership)))
        assertNull(list.viewWithText(main.getString(R.string.profile_details_label_terms_general_terms)))
        val risk = main.starting { list.viewWithText(main.getString(R.string.profile_details_label_terms_risk))!!.tap() }
        assertEquals(Intent.ACTION_VIEW, risk.action)
        assertEquals(TraderApp.applicationComponent.appConfig().websiteUrl + "/docs/cy/risk.pdf", risk.dataString)
    }

    @Test
    fun aPremierMemberSeesTheLotsAndReportsAndAsksForACallBack() {
        premierElite()
        content.setPremierLots("Premier Signature", listOf(mapOf("symbol" to "EURUSD", "international" to "EURUSD",
            "category" to "forex", "base_currency" to "EUR", "quote_currency" to "USD", "lots" to 76.5)))
        content.addPremierReport("en", mapOf("type" to "weekly", "title" to "Week 51 outlook", "date" to "2026-12-14",
            "link" to "/reports/week51.pdf"))
        content.addPremierReport("en", mapOf("type" to "monthly", "title" to "December review", "date" to "2026-12-01",
            "link" to "/reports/december.pdf"))
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        awaitUntil { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.findViewById<View>(R.id.premierBlock)?.isShown == true }
        main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.premierBlock).tap()

        awaitUntil { main.supportFragmentManager.find(PremierDetailsFragmentFlow::class.java)?.view?.viewWithText("60,000 USD") != null }
        val details = main.supportFragmentManager.find(PremierDetailsFragmentFlow::class.java)!!.requireView()
        assertEquals("Elite", details.findViewById<TextView>(R.id.currentTierLevel).text.toString())
        assertNotNull(details.viewWithText("60,000 USD"))
        // the lots, the call-back card and the reports lie down the list, in that order: a finger scrolls to each
        val list = details.findViewById<RecyclerView>(R.id.premierRecyclerView)
        assertTrue(list.scrollUntilShown { details.viewWithText(main.getString(R.string.premier_view_lots, "EURUSD • 76.5")) } != null)

        list.scrollUntilShown { details.findViewById(R.id.callbackButton) }!!.tap()
        val requested = main.getString(R.string.premier_callback_title_requested)
        assertTrue(list.scrollUntilShown { details.viewWithText(requested) } != null)
        assertEquals(1, content.premierCallbacks(TRADER).size)

        assertTrue(list.scrollUntilShown { details.viewWithText("Week 51 outlook") } != null)
        val reportsTitleRow = list.scrollUntilShown { details.viewWithText(main.getString(R.string.premier_reports_title)) }!!.parent as View
        assertEquals(View.INVISIBLE, reportsTitleRow.findViewById<View>(R.id.buttonView).visibility)
    }

    private fun premierElite() {
        val tier = { name: String, deposit: Double, remaining: Double -> mapOf("name" to name,
            "deposit" to mapOf("min_threshold_usd" to deposit, "remaining_usd" to remaining, "progress_ratio" to 1 - remaining / deposit),
            "tv" to mapOf("min_threshold_usd" to deposit * 100, "remaining_usd" to remaining * 100, "progress_ratio" to 1 - remaining / deposit)) }
        content.setPremierProgress(TRADER, mapOf("deposit_usd" to 60000.0, "tv_usd" to 6000000.0, "country" to "GB",
            "current_quarter" to mapOf("current_status" to "Premier Elite", "start_date" to "2026-10-01", "end_date" to "2026-12-31"),
            "next_quarter" to mapOf("actual_status" to "Premier Elite", "next_status" to "Premier Signature",
                "start_date" to "2027-01-01", "end_date" to "2027-03-31"),
            "statuses" to listOf(tier("Premier Preferred", 10000.0, 0.0), tier("Premier Elite", 50000.0, 0.0),
                tier("Premier Signature", 250000.0, 190000.0)),
            "qualification_type" to "first_time", "is_disabled" to false, "available_callback" to "AVAILABLE"))
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
