/*
 * Shows each sign-in, sign-up, passcode and intro screen through the router and suspends the
 * calling coroutine until that screen posts a result. Every method follows the same steps: build a
 * route name, pick a result key, build a fragment factory, then call router.open inside
 * suspendCancellableCoroutine. The router's callback resumes the coroutine with a
 * NavigationResult. The registration that open returns is closed either after resuming or from the
 * cancellation handler. Only passcodeLogin and checkPasscodeSetup interpret the payload; the
 * sign-in and sign-up calls pass it back untyped.
 */
package app.auth.navigation

import account5.AuthTokens
import app.compose5.UiHelpers
import app.coroutine8.LaunchCoordinator
import app.details.DetailsHelpers
import app.dispatch4.TaskDispatcher
import app.localization.PasscodeResult
import app.navigation13.AppFeatureHelper
import app.navigation.SignUpFragmentFactory
import app.startup.StartupConfig
import app.subtitle.SubtitleDecoderFactory
import app.wiring.SwitchTask
import auth.link.LinkAccountArgs
import creators.ForbiddenTradeRequest
import java.io.Closeable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import results.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.api.Router
import ui.support.OptionsFlowFactory

class AuthFlow(
    val router: Router,
    val appConfig: StartupConfig,
    val passcodeFragmentFactory: OptionsFlowFactory,
    val signInFragmentFactory: AppFeatureHelper,
    val signUpFragmentFactory: SignUpFragmentFactory,
    val ralsaRexFragmentFactory: SubtitleDecoderFactory,
    val debugMenuFragmentFactory: DetailsHelpers,
    val updateAppNavigator: LaunchCoordinator,
) {

    /**
     * Each key is built on first read and then kept for the life of this AuthFlow, so repeated
     * calls reuse one key. signUp and signUpWithGoogle share signUpLocation, and both passcode
     * calls share passcodeLocation.
     */
    val signInLocation = lazy { ResultKey(Unit) }
    val signUpLocation = lazy { ResultKey(Unit) }
    val passcodeLocation = lazy { ResultKey(Unit) }
    val videoIntroLocation = lazy { ResultKey(Unit) }

    suspend fun signIn(emailTokenPair: LinkAccountArgs): Any? {
        val route = UiHelpers.transitionXName("SIGN_IN")
        val resultKey = signInLocation.value
        val fragmentFactory = SwitchTask(3, this, emailTokenPair)
        // The router hands back a registration that must be closed once the result arrived or the wait was cancelled.
        var registration: Closeable? = null
        // Suspends until the router's callback calls resume; the resumed NavigationResult becomes
        // the value of this expression.
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = route,
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            // On cancellation the coroutine throws instead of returning, so the close after the
            // block is skipped; this handler closes the registration in that case.
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        // Reached only after a normal resume, so the registration is closed exactly once on either
        // path.
        registration?.close()
        return result.result
    }

    suspend fun signUp(): Any? {
        val route = UiHelpers.transitionXName("SIGN_UP")
        val resultKey = signUpLocation.value
        // Type 4 falls to ScreenFactory's else branch, which starts the sign-up flow at
        // EmailStep.START with signUpLocation as its key.
        val fragmentFactory = ScreenFactory(this, 4)
        var registration: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = route,
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        registration?.close()
        return result.result
    }

    suspend fun signUpWithGoogle(tokenId: String, email: String): Any? {
        val route = UiHelpers.transitionXName("GOOGLE_SIGN_UP")
        val resultKey = signUpLocation.value
        val fragmentFactory = TaskDispatcher(this, tokenId, email, 1)
        var registration: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = route,
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        registration?.close()
        return result.result
    }

    suspend fun passcodeLogin(): Any {
        val route = UiHelpers.transitionYName("PASSCODE_LOGIN")
        val resultKey = passcodeLocation.value
        // Type 0 makes ScreenFactory build the passcode flow with passcodeLocation, the same key
        // this call waits on.
        val fragmentFactory = ScreenFactory(this, 0)
        var registration: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = route,
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        registration?.close()
        // A payload that is present but not a PasscodeResult makes this cast throw
        // ClassCastException.
        val twResult = result.result as PasscodeResult?

        return if (twResult == null) {
            NewAlertContext
        } else if (twResult.loggedOut) {
            BatchEvent
        } else {
            BenefitStatus(twResult.passedByBiometrics)
        }
    }

    suspend fun checkPasscodeSetup(tokens: AuthTokens): Boolean {
        val route = UiHelpers.transitionYName("PASSCODE_SETUP")
        val resultKey = passcodeLocation.value
        val fragmentFactory = SwitchTask(4, this, tokens)
        var registration: Closeable? = null
        val result = suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = route,
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        registration?.close()
        // Same cast as in passcodeLogin, so a payload of another type throws here too.
        val passcodeResult = result.result as PasscodeResult?
        return passcodeResult != null && !passcodeResult.loggedOut
    }

    /**
     * Uses a literal route name and discards the result, so this call only waits until the intro
     * screen reports back.
     */
    suspend fun showVideoIntro() {
        val resultKey = videoIntroLocation.value
        val fragmentFactory = ForbiddenTradeRequest(13)
        var registration: Closeable? = null
        suspendCancellableCoroutine<NavigationResult> { continuation ->
            registration = router.open(
                route = "VIDEO_INTRO",
                fragmentFactory = fragmentFactory,
                resultKey = resultKey
            ) { continuation.resume(it) }
            continuation.invokeOnCancellation { (registration as Closeable).close() }
        }
        registration?.close()
    }
}
