package com.miralio.features.passcode.impl

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.uikit.widgets.switchview.SwitchView
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.features.passcode.impl.presentation.views.PasscodeActivity
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.main.impl.presentation.view.ProfileSettingsActivity
import com.miralio.testing.StandInRule
import com.miralio.testing.awaitUntil
import com.miralio.testing.find
import com.miralio.testing.launchFromStart
import com.miralio.testing.starting
import com.miralio.testing.tap
import com.miralio.testing.tapTab
import com.miralio.testing.toTheMainScreen
import com.miralio.testing.viewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.security.KeyStore
import java.util.concurrent.Executor

/**
 * The passcode in the profile's settings, from the start (a user who signed in before under 120734, the broker's API the
 * stand-in on this machine): changed there (a wrong current passcode refused first, the screen kept), and the next start
 * unlocks with the new one.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeSettingsFromStartTest {

    @get:Rule
    val api = StandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theChangedPasscodeUnlocksTheNextStart() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val settings = toTheSettings(toTheMainScreen(api.server))
        val change = screenOf(settings.starting { settings.findViewById<View>(R.id.changePinButton).tap() }, 2)
        val screen = change.window.decorView
        change.type("999999")
        assertTrue(change.showsAWrongPasscode())
        awaitUntil { change.dots().all { it == dots.DotState.EMPTY } }
        change.type("120734")
        awaitUntil { screen.viewWithText("New passcode") != null }
        change.type("730194")
        awaitUntil { screen.viewWithText("Reenter") != null }
        change.type("730194")
        awaitUntil { change.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)

        assertEquals(Activity.RESULT_OK, nextStart().also { it.type("730194") }.finished())
    }

    @Test
    @Config(shadows = [DeviceBiometricPrompt::class])
    fun withTheSensorSwitchedOnTheNextStartUnlocksByTheSensorAndAFailedReadFallsBackToThePasscode() {
        val settings = toTheSettings(toTheMainScreen(api.server))
        val switch = settings.findViewById<SwitchView>(R.id.touchIdSwitch)
        assertFalse(switch.isChecked)
        val checkIntent = settings.starting { switch.tap() }
        val check = screenOf(checkIntent, 3)
        check.type("120734")
        awaitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        DeviceBiometricPrompt.succeed()
        assertEquals(Activity.RESULT_OK, check.finished())
        assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.aliases().toList().any { it.endsWith(":secrets.biometrics") })
        shadowOf(settings).receiveResult(checkIntent, Activity.RESULT_OK, shadowOf(check).resultIntent)
        assertTrue(switch.isChecked)

        val bySensor = nextStart()
        awaitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        DeviceBiometricPrompt.succeed()
        assertEquals(Activity.RESULT_OK, bySensor.finished())
        assertTrue(shadowOf(bySensor).resultIntent.getBooleanExtra("biometrics", false))

        val fallBack = nextStart()
        awaitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShadowBiometricPrompt.cancelCurrentSession()
        fallBack.type("120734")
        assertEquals(Activity.RESULT_OK, fallBack.finished())
        assertFalse(shadowOf(fallBack).resultIntent.getBooleanExtra("biometrics", true))
    }

    /**
     * The device's biometric prompt: Robolectric's, whose read that succeeds hands back the crypto object that the app
     * gave the prompt, as a device's does (Robolectric's own hands back none).
     */
    @Implements(BiometricPrompt::class)
    class DeviceBiometricPrompt : ShadowBiometricPrompt() {
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
                                  callback: BiometricPrompt.AuthenticationCallback) {
            super.authenticate(crypto, cancel, executor, callback)
            session = { callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.java, 2))) }
        }

        companion object {
            private var session: (() -> Unit)? = null

            fun succeed() {
                ReflectionHelpers.setStaticField(ShadowBiometricPrompt::class.java, "currentAuthenticateSession", null)
                session!!.invoke()
                session = null
            }
        }
    }

    private fun toTheSettings(main: FragmentActivity): FragmentActivity {
        main.tapTab("Profile")
        awaitUntil { (main.supportFragmentManager.find(TabProfileFragment::class.java)?.view?.findViewById<TopBarView>(R.id.toolbarView)?.getActionView(0)?.width ?: 0) > 0 }
        val profile = main.supportFragmentManager.find(TabProfileFragment::class.java)!!.requireView()
        val intent = main.starting { profile.findViewById<TopBarView>(R.id.toolbarView).getActionView(0).tap() }
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup().get()
    }

    private fun screenOf(intent: android.content.Intent, mode: Int): PasscodeActivity {
        assertEquals(mode, intent.getIntExtra(PasscodeActivity.EXTRA_MODE, -1))
        return Robolectric.buildActivity(PasscodeActivity::class.java, intent).setup().get()
    }

    /** The app's process ends (its session with it) and the launcher starts it again: the passcode screen it asks for. */
    private fun nextStart(): PasscodeActivity {
        TraderApp.applicationComponent.loginManager().clearSession()
        while (shadowOf(app).nextStartedActivity != null) { }
        launchFromStart()
        awaitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return screenOf(shadowOf(app).nextStartedActivity, 0)
    }

    private fun PasscodeActivity.type(code: String) = code.forEach { window.decorView.viewWithText(it.toString())!!.tap() }

    private fun PasscodeActivity.finished(): Int {
        awaitUntil { isFinishing }
        return shadowOf(this).resultCode
    }
}
