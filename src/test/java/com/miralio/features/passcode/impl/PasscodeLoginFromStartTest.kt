package com.miralio.features.passcode.impl

import android.os.Looper
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.features.passcode.impl.presentation.widgets.PasscodeView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import dots.Dot
import dots.DotState
import java.time.Duration

/**
 * Unlocking from the start: a user who signed in before and set a passcode (the app's own secrets store holds the email
 * and the refresh token under the passcode, written by the login manager of TraderApp's graph as the passcode set-up
 * writes them) opens the app; the launcher asks for the passcode, the typed passcode renews the session at the broker's
 * API (the stand-in on this machine, stubs/server) and the launcher opens the main screen, which shows the user's
 * trading account that the broker's API holds on the home tab's account card, under the bottom bar's tabs. A wrong
 * passcode before it opens a token the broker never issued, which it refuses: the dots show the wrong passcode and the
 * entry is cleared, and the session is kept (no session-expired alert, the screen stays, the user kept).
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeLoginFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun aWrongPasscodeIsRefusedAndTheRightOneOpensTheMainScreen() {
        api.server.addUser("trader@mail.example", "Secret-123", "GB")
        api.server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
        TraderApp.applicationComponent.loginManager().migrate("trader@mail.example", api.server.refreshTokenFor("trader@mail.example"), "120734")
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val passcodeIntent = shadowOf(app).nextStartedActivity
        assertEquals(PasscodeActivity::class.java.name, passcodeIntent.component!!.className)
        val passcode = Robolectric.buildActivity(PasscodeActivity::class.java, passcodeIntent).setup().get()
        "999999".forEach { digit -> passcode.window.decorView.viewWithText(digit.toString())!!.tap() }
        assertTrue(passcode.showsAWrongPasscode())
        awaitUntil { passcode.dots().all { it == DotState.EMPTY } }
        assertTrue(ShadowDialog.getLatestDialog() == null && !passcode.isFinishing)
        assertTrue(TraderApp.applicationComponent.loginManager().hasUser() && api.server.signedIn("trader@mail.example"))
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

    /** The passcode screen, turned (so made again from its saved state), still asks for the passcode and takes it. */
    @Test
    fun theTurnedPasscodeScreenStillTakesThePasscode() {
        api.server.addUser("trader@mail.example", "Secret-123", "GB")
        api.server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
        TraderApp.applicationComponent.loginManager().migrate("trader@mail.example", api.server.refreshTokenFor("trader@mail.example"), "120734")
        val app = RuntimeEnvironment.getApplication()
        launchFromStart()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val passcode = Robolectric.buildActivity(PasscodeActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate().get()
        "120734".forEach { digit -> passcode.window.decorView.viewWithText(digit.toString())!!.tap() }
        awaitUntil { passcode.isFinishing }
        assertTrue(passcode.isFinishing)
    }
}

/** The states of the six dots that the passcode screen draws (its view keeps them to itself). */
internal fun PasscodeActivity.dots(): List<DotState> {
    val dots = PasscodeView::class.java.getDeclaredField("dots").apply { isAccessible = true }
    return (dots.get(findViewById<PasscodeView>(R.id.passcode)) as Array<*>).map { (it as Dot).state }
}

/**
 * Whether the passcode screen comes to show a wrong passcode: its dots in the error colour, which they keep only for
 * their animation (150 ms of the main thread's clock) before the entry is cleared. So the main thread runs task by task,
 * its clock moving 5 ms whenever nothing is due, as frame after frame shows (up to 30 s of the machine's). The clock is
 * moved, not idled: an idling runs too what another thread posts meanwhile (the refresh's answer) and then every frame
 * of the animation that it starts, as each frame asked moves the clock a frame on, so the error came and went unseen.
 */
internal fun PasscodeActivity.showsAWrongPasscode(): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    while (System.nanoTime() < end) {
        if (dots().all { it == DotState.ERROR }) return true
        if (looper.isIdle) ShadowSystemClock.advanceBy(Duration.ofMillis(5)).also { Thread.sleep(10) } else looper.runOneTask()
    }
    return false
}
