package com.miralio.android.pa

import android.app.Activity
import android.os.Looper
import android.view.View
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.launchFromStart
import com.miralio.testing.offerEurUsd
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.unreachableControls
import com.miralio.testing.viewWithText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens next to the start on a phone of 360 x 740 dp, drawn as a device draws them: the entry screen and the
 * sign-in and sign-up screens it opens, then, for a user who signed in before, the main screen's tabs and the terminal
 * that the Trade tab's instrument opens. On each, a finger takes every control that shows: it has a size, lies on the
 * screen (or in a list or scroll view, which brings it in) and a touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val faults = mutableListOf<String>()

    @Test
    fun aFingerTakesEachControlOfTheScreensNextToTheStart() {
        val entry = launchFromStart()
        awaitUntil { entry.findViewById<View>(R.id.signInView) != null }
        check("entry", entry)
        for (button in listOf(R.id.signInView, R.id.signUpView)) {
            val intent = entry.starting { entry.findViewById<View>(button).tap() }
            val screen = launchFromStart(intent)
            settle()
            check(screen.javaClass.simpleName, screen)
        }

        offerEurUsd(api.server)
        val main = toTheMainScreen(api.server, mt5 = true)
        for (tab in listOf("Home", "Markets", "Performance", "Profile", "Trade")) {
            main.tapTab(tab)
            settle()
            check(tab, main)
        }
        awaitUntil { main.window.decorView.viewWithText("1.10000")?.isShown == true }
        val item = main.window.decorView.viewWithText("EURUSD")!!.parent as View
        val intent = main.starting { item.findViewById<View>(R.id.containerLayout).tap() }
        check("terminal", launchFromStart(intent))
        assertEquals("", faults.joinToString("\n"))
    }

    /** Lets the screen load and lay out, as a finger waits to see it. */
    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun check(screen: String, activity: Activity) {
        unreachableControls(activity.window.decorView).forEach { faults += "$screen: $it" }
    }
}
