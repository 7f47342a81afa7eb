package com.miralio.features.passcode.impl

import com.miralio.android.pa.TraderApp
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.testing.tap
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.launchFromStart
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Unlocking from the start: a user who signed in before and set a passcode (the app's own secrets store holds the email
 * and the refresh token under the passcode, written by the login manager of TraderApp's graph as the passcode set-up
 * writes them) opens the app; the launcher asks for the passcode, the typed passcode renews the session at the broker's
 * API (the stand-in on this machine, stubs/server) and the launcher opens the main screen, which shows the user's
 * trading account that the broker's API holds on the home tab's account card, under the bottom bar's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeLoginFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun thePasscodeOpensTheMainScreen() {
        api.server.addUser("trader@mail.example", "Secret-123", "GB")
        api.server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
        TraderApp.applicationComponent.loginManager().migrate("trader@mail.example", api.server.refreshTokenFor("trader@mail.example"), "120734")
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val passcodeIntent = shadowOf(app).nextStartedActivity
        assertEquals(PasscodeActivity::class.java.name, passcodeIntent.component!!.className)
        val passcode = Robolectric.buildActivity(PasscodeActivity::class.java, passcodeIntent).setup().get()
        "120734".forEach { digit -> passcode.window.decorView.viewWithText(digit.toString())!!.tap() }
        awaitUntil { passcode.isFinishing }
        shadowOf(entry).receiveResult(passcodeIntent, shadowOf(passcode).resultCode, shadowOf(passcode).resultIntent)
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val mainIntent = shadowOf(app).nextStartedActivity
        assertEquals(RalsaRexActivity::class.java.name, mainIntent.component!!.className)
        val requests = api.server.requests()
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /api/v2/auth/refresh/", "GET /api/v1/users/me/")))

        val main = Robolectric.buildActivity(RalsaRexActivity::class.java, mainIntent).setup().get()
        // the card's number and its balance come apart (the balance from the account's equity)
        awaitUntil { listOf("# 80001234", "2,500.00 USD").all { main.window.decorView.viewWithText(it)?.isShown == true } }
        listOf("# 80001234", "2,500.00 USD", "Home", "Trade", "Markets", "Performance", "Profile").forEach { text ->
            assertTrue(text, main.window.decorView.viewWithText(text)?.isShown == true)
        }
    }
}
