package com.miralio.android.pa

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.view.View
import com.miralio.android.uikit.widgets.textfield.TextFieldView
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.testing.StandInRule
import com.miralio.testing.tap
import com.miralio.testing.viewWithText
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Sign-in from the start: the launcher's entry screen, the sign-in screen with the user's email and password, then the
 * passcode set-up: a mismatched second entry starts it over, a matching one (the device has no biometric sensor, so
 * none is offered) opens the main screen with the account, and the next start asks for that passcode. The broker's API
 * is the stand-in on this machine (stubs/server): the app's stored mobile API host points at it, and the JVM's trust
 * store holds its certificate.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {

    @get:Rule
    val api = StandInRule()

    @Test
    fun signingInAndSettingThePasscodeOpensTheMainScreen() {
        api.server.addUser("trader@mail.example", "Secret-123")
        api.server.addAccount("trader@mail.example", "80001234", "Main", "standard", "USD", 2500.0, 200)
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        fun view(activity: Activity, name: String): View? = activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
        awaitUntil { view(entry, "signInView") != null }

        view(entry, "signInView")!!.tap()
        val signInIntent = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val signIn = Robolectric.buildActivity(Class.forName(signInIntent.component!!.className) as Class<Activity>, signInIntent).setup().get()
        awaitUntil { view(signIn, "signInButton") != null }
        (view(signIn, "emailInput") as TextFieldView).editText.setText("trader@mail.example")
        (view(signIn, "passwordInput") as TextFieldView).editText.setText("Secret-123")
        view(signIn, "signInButton")!!.tap()
        awaitUntil { signIn.isFinishing }
        shadowOf(entry).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        awaitUntil { shadowOf(entry).peekNextStartedActivityForResult() != null }

        val next = shadowOf(entry).nextStartedActivityForResult.intent
        assertEquals(PasscodeActivity::class.java.name, next.component!!.className)
        assertEquals(PasscodeActivity.MODE_SET, next.getIntExtra(PasscodeActivity.EXTRA_MODE, -1))
        val requests = api.server.requests()
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /api/v3/auth/login/", "GET /api/v1/users/me/")))

        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val setUp = Robolectric.buildActivity(PasscodeActivity::class.java, next).setup().get()
        val screen = setUp.window.decorView
        fun type(code: String) = code.forEach { digit -> screen.viewWithText(digit.toString())!!.tap() }
        type("730194")
        awaitUntil { screen.viewWithText("Reenter") != null }
        type("730195")
        awaitUntil { screen.viewWithText("Not match")?.isShown == true }
        assertTrue(screen.viewWithText("Enter")?.isShown == true)
        type("730194")
        awaitUntil { screen.viewWithText("Reenter") != null }
        type("730194")
        awaitUntil { setUp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(setUp).resultCode)
        shadowOf(entry).receiveResult(next, shadowOf(setUp).resultCode, shadowOf(setUp).resultIntent)
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(RalsaRexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        awaitUntil { main.window.decorView.viewWithText("# 80001234") != null }
        assertTrue(main.window.decorView.viewWithText("# 80001234")?.isShown == true)

        TraderApp.applicationComponent.loginManager().clearSession()
        while (shadowOf(app).nextStartedActivity != null) { }
        launchFromStart()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val unlockIntent = shadowOf(app).nextStartedActivity
        assertEquals(PasscodeActivity::class.java.name, unlockIntent.component!!.className)
        val unlock = Robolectric.buildActivity(PasscodeActivity::class.java, unlockIntent).setup().get()
        "730194".forEach { digit -> unlock.window.decorView.viewWithText(digit.toString())!!.tap() }
        awaitUntil { unlock.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)
    }
}
