package com.miralio.android.pa

import android.app.Activity
import android.view.View
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.launchFromStart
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
 * Sign-in from the start: the launcher's entry screen, the sign-in screen with the user's email and password, then the
 * passcode set-up. The broker's API is the stand-in on this machine (stubs/server): the app's stored mobile API host
 * points at it, and the JVM's trust store holds its certificate.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun signingInLeadsToThePasscodeSetUp() {
        api.server.addUser("trader@mail.example", "Secret-123")
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        fun view(activity: Activity, name: String): View? = activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
        awaitUntil { view(entry, "signInView") != null }

        view(entry, "signInView")!!.performClick()
        val signInIntent = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val signIn = Robolectric.buildActivity(Class.forName(signInIntent.component!!.className) as Class<Activity>, signInIntent).setup().get()
        awaitUntil { view(signIn, "signInButton") != null }
        (view(signIn, "emailInput") as TextFieldView).editText.setText("trader@mail.example")
        (view(signIn, "passwordInput") as TextFieldView).editText.setText("Secret-123")
        view(signIn, "signInButton")!!.performClick()
        awaitUntil { signIn.isFinishing }
        shadowOf(entry).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        awaitUntil { shadowOf(entry).peekNextStartedActivityForResult() != null }

        val next = shadowOf(entry).nextStartedActivityForResult.intent
        assertEquals(PasscodeActivity::class.java.name, next.component!!.className)
        assertEquals(PasscodeActivity.MODE_SET, next.getIntExtra(PasscodeActivity.EXTRA_MODE, -1))
        val requests = api.server.requests()
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /api/v3/auth/login/", "GET /api/v1/users/me/")))
    }
}
