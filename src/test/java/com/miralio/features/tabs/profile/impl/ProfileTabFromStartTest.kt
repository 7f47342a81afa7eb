package com.miralio.features.tabs.profile.impl

import android.content.Intent
import android.view.View
import com.miralio.android.pa.R
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.standin.ContentApi
import com.miralio.testing.tap
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.launchFromStart
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import com.miralio.valriro.impl.presentation.views.fragments.ValriRoNegativeBalanceProtectionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile tab from the start (passcode login with the broker's API stand-in on this machine): the user's trading
 * conditions that the broker has enabled are listed among the benefits and open their page, and logging out ends the
 * session with the broker, so that the next start asks to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun anEnabledTradingConditionOpensItsPage() {
        ContentApi.of(api.server).setTradingConditions(TRADER, mapOf("negative_balance_protection" to "enabled",
            "stop_out_protection" to "disabled"))
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        val title = main.getString(R.string.trading_conditions_title_negative_balance_protection)
        val profile = { main.supportFragmentManager.find(TabProfileFragment::class.java)?.view }
        awaitUntil { profile()?.findViewById<View>(R.id.benefitsFragment)?.viewWithText(title) != null }
        assertNull(profile()!!.viewWithText(main.getString(R.string.trading_conditions_title_stop_out_protection)))

        var section = profile()!!.findViewById<View>(R.id.benefitsFragment).viewWithText(title)!!
        while (!section.hasOnClickListeners()) section = section.parent as View
        section.tap()
        awaitUntil { main.supportFragmentManager.find(ValriRoNegativeBalanceProtectionFragment::class.java)?.dialog?.isShowing == true }
        assertTrue(main.supportFragmentManager.find(ValriRoNegativeBalanceProtectionFragment::class.java)!!.dialog!!.isShowing)
    }

    @Test
    fun loggingOutEndsTheSessionAndTheNextStartAsksToSignIn() {
        val main = toTheMainScreen(api.server)
        main.tapTab("Profile")
        awaitUntil { main.findViewById<View>(R.id.logoutView)?.isShown == true }
        main.findViewById<View>(R.id.logoutView).tap()
        awaitUntil { main.isFinishing }
        assertTrue(main.isFinishing)
        assertFalse(api.server.signedIn(TRADER))

        // the launcher opens the entry screen's sign-in and starts no passcode screen
        val app = RuntimeEnvironment.getApplication()
        // the logout starts the launcher anew, at times a moment after the main screen finishes
        awaitUntil { shadowOf(app).nextStartedActivity?.hasCategory(Intent.CATEGORY_LAUNCHER) == true }
        while (shadowOf(app).nextStartedActivity != null) { }
        val entry = launchFromStart()
        awaitUntil { entry.findViewById<View>(R.id.signInView)?.isShown == true }
        assertTrue(entry.findViewById<View>(R.id.signInView).isShown)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private companion object {
        const val TRADER = "trader@mail.example"
    }
}
