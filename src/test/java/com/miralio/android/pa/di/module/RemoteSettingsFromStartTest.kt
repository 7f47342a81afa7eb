package com.miralio.android.pa.di.module

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import com.miralio.features.kyc.impl.presentation.screen.KYCWebActivity
import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs that the app's remote settings switch on, set as the experiment service's flags (its stand-in in stubs/, which
 * the app's experiment client fetches from at the start). The user signed in before; the broker's API is the stand-in
 * on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteSettingsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clearFlags() = Experiment.flags.clear()

    /**
     * kyc_flow gives the deposit a short KYC step, which runs before the deposit itself: a user who has told the broker
     * nothing about themselves (the stand-in's profile) gets the KYC wizard for the email, the phone and the personal
     * details first.
     */
    @Test
    fun aDepositGoesThroughTheKycStepsFirst() {
        Experiment.flags["kyc_flow"] = Variant("""{"entries": {"deposit_clicked": {"steps": [{"tag": "kyc_short"}]}}}""")
        val main = toTheMainScreen(api.server)
        (main.window.decorView.viewWithText(main.getString(R.string.account_operations_view_btn_deposit))!!.parent as View).tap()
        awaitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(KYCWebActivity::class.java.name, started?.component?.className)
        val args = started.getParcelableExtra("args", KycWizardArgs::class.java) as KycWizardArgs.WithOperations
        assertEquals(listOf("email", "phone", "personal_info"), args.operations.map { it.name })

        val wizard = Robolectric.buildActivity(KYCWebActivity::class.java, started).setup().get()
        val page = shadowOf(wizard.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals(TraderApp.applicationComponent.appConfig().websiteUrl, page.baseUrl)
    }

    /** A deposit link whose page promo_urls lists opens that page as the promo deposit screen after the passcode. */
    @Test
    fun aPromoLinkOpensThePromoDepositPage() {
        val page = "https://promo.example/deposit"
        Experiment.flags["promo_urls"] = Variant("""["$page"]""")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("miralio://pa/?action=deposit&url=" + Uri.encode(page)))
        toTheMainScreen(api.server, launch = link.setClassName(app, EntryActivity::class.java.name))
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PromoDepositWebViewActivity::class.java.name, opened?.component?.className)
        val promo = Robolectric.buildActivity(PromoDepositWebViewActivity::class.java, opened).setup().get()
        assertEquals(page, shadowOf(promo.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // the top bar's back icon steps back from a page opened within it (both in the web view's history), and the
        // screen stays
        val web = promo.findViewById<WebView>(R.id.webView)
        listOf(page, "$page/card").forEach { shadowOf(web).pushEntryToHistory(it) }
        promo.findViewById<TopBarView>(R.id.toolbarView).getChildAt(0).tap()
        assertFalse(promo.isFinishing)
        assertFalse(web.canGoBack())
    }
}
