package com.miralio.features.rateapp.impl

import android.view.View
import com.amplitude.experiment.Experiment
import com.amplitude.experiment.Variant
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.tap
import com.miralio.testing.toTheMainScreen
import java.io.File
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rate-app prompt from the start: with the experiment service's `rate_us_popup` group "b", the main screen asks a
 * signed-in user for a rating once the log-in ends; four stars and the submit button close it, and the answer is kept
 * in the user's settings (the broker's API is the stand-in on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class RateAppFromStartTest {

    @get:Rule
    val api = StandInRule()

    @After
    fun clearFlags() = Experiment.flags.clear()

    @Test
    fun groupBIsAskedForARatingAndTheAnswerIsKept() {
        Experiment.flags["rate_us_popup"] = Variant("b")
        val main = toTheMainScreen(api.server)
        val star = { main.supportFragmentManager.find(RateAppFragmentFlow::class.java)?.view?.findViewById<View>(R.id.start4View) }
        awaitUntil { star()?.isShown == true }
        star()!!.tap()
        val submit = { main.supportFragmentManager.find(RateAppFragmentFlow::class.java)?.view?.findViewById<View>(R.id.submitButton) }
        awaitUntil { submit()?.isShown == true }
        submit()!!.tap()
        awaitUntil { main.supportFragmentManager.find(RateAppFragmentFlow::class.java) == null }
        assertNull(main.supportFragmentManager.find(RateAppFragmentFlow::class.java))

        val app = RuntimeEnvironment.getApplication()
        val userSettings = File(app.dataDir, "shared_prefs").list().orEmpty().filter { it.startsWith("user_") }
        assertTrue(userSettings.any { app.getSharedPreferences(it.removeSuffix(".xml"), 0).getBoolean("RATE_APP_RATE_IS_SUBMITTED_KEY", false) })
    }
}
