package com.miralio.features.auth.signup.impl

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.standin.SignUpApi
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.miralio.testing.launchFromStart
import java.util.Locale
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
 * Sign-up from the start: the launcher's entry screen, the sign-up flow (residence, email, password) in the app's own
 * fields, then the passcode set-up. The broker's API is the stand-in on this machine (stubs/server), which knows the
 * country of the device's locale and no user yet.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun signingUpRegistersTheUserAndLeadsToThePasscodeSetUp() {
        val home = Locale.getDefault()
        SignUpApi.of(api.server).addCountry(home.country, home.displayCountry, "") // no flag picture
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        fun view(activity: Activity, name: String): View? = activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
        awaitUntil { view(entry, "signUpView") != null }

        view(entry, "signUpView")!!.tap()
        val signUpIntent = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val signUp = Robolectric.buildActivity(Class.forName(signUpIntent.component!!.className) as Class<Activity>, signUpIntent).setup().get()
        awaitUntil { (view(signUp, "countryLabel") as TextView?)?.text == home.displayCountry }
        view(signUp, "continueButton")!!.tap()

        awaitUntil { view(signUp, "input") != null }
        (view(signUp, "input") as TextFieldView).editText.setText("new.trader@mail.example")
        view(signUp, "button")!!.tap()

        awaitUntil { view(signUp, "countHint") != null }
        (view(signUp, "input") as TextFieldView).editText.setText("Secret-123")
        view(signUp, "button")!!.tap()
        awaitUntil { signUp.isFinishing }
        shadowOf(entry).receiveResult(signUpIntent, shadowOf(signUp).resultCode, shadowOf(signUp).resultIntent)
        awaitUntil { shadowOf(entry).peekNextStartedActivityForResult() != null }

        val next = shadowOf(entry).nextStartedActivityForResult.intent
        assertEquals(PasscodeActivity::class.java.name, next.component!!.className)
        assertEquals(PasscodeActivity.MODE_SET, next.getIntExtra(PasscodeActivity.EXTRA_MODE, -1))
        assertTrue(api.server.hasUser("new.trader@mail.example"))
        val requests = api.server.requests()
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /api/v1/auth/validate-email/", "POST /api/v2/auth/signup/", "GET /api/v1/users/me/")))
    }
}
