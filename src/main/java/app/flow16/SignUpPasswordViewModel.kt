/*
 * Holds state for the sign-up password screen and reports its analytics. Construction records the
 * screen view and a password-choice event. The event's auth method follows the type of the sign-up
 * step, and the same step type sets the starting flow state. State flows carry loading, captcha
 * error, captcha score and flow state for the UI to observe. handleCaptchaError reports a failed
 * sign-up for the current step.
 */
package app.flow16

import analytics4.Event
import app.analytics.EventSink
import app.analytics7.AuthAnalytics
import app.base3.LifecycleDisposables
import com.miralio.pa.data.validator.PasswordValidator
import app.flow13.CoroutineDispatchers
import app.database.AppHelpers
import com.miralio.android.pa.api.exception.ValidationException
import app.login.state.EmailStep
import app.login.state.LoginStep
import app.login.state.PasswordStep
import app.monitoring.SentryLogger
import app.requests.RequestIdFactory
import app.coroutines3.SignUpViewModel
import app.signup.state.FlowState
import app.signup.state.PasswordStrength
import app.tracking.trackScreen
import kotlinx.coroutines.flow.MutableStateFlow
import signup.flow.SignUpNavigator

class SignUpPasswordViewModel(
    private val sentry: SentryLogger,
    private val context: SignUpViewModel,
    private val validator: PasswordValidator,
    private val dispatchers: CoroutineDispatchers,
    private val signUpRouter: SignUpNavigator,
    private val hashFactory: AppHelpers,
    private val signUpFlow: LoginStep,
    private val authAnalytics: AuthAnalytics,
    private val requestIdFactory: RequestIdFactory,
    analytics: EventSink,
) : LifecycleDisposables() {

    val isLoading = MutableStateFlow(false)

    /**
     * These are strength flags for the length, uppercase-letter and digit rules, and each one
     * starts as NEUTRAL.
     */
    private val lengthState = MutableStateFlow(PasswordStrength.NEUTRAL)
    private val upperCaseState = MutableStateFlow(PasswordStrength.NEUTRAL)
    private val digitState = MutableStateFlow(PasswordStrength.NEUTRAL)
    val captchaError = MutableStateFlow<Throwable?>(null)
    /**
     * PasswordStep maps to GOOGLE and EmailStep maps to EMAIL. The init block uses the same
     * pairing to send auth method google or acme.
     */
    val flowState: MutableStateFlow<FlowState> = MutableStateFlow(
        when (signUpFlow) {
            is PasswordStep -> FlowState.GOOGLE
            is EmailStep -> FlowState.EMAIL
        }
    )
    /**
     * The captcha score is held as a string and starts at "0".
     */
    val captchaScore = MutableStateFlow("0")
    var requestId = ""

    init {
        trackScreen(analytics, "sign_up_password")
        when (signUpFlow) {
            is PasswordStep -> {
                authAnalytics.appAnalytics.send(
                    AuthAnalytics.createEvent(
                        eventName = "sign_up_password_choice",
                        authMethod = "google"
                    )
                )
            }
            is EmailStep -> {
                authAnalytics.appAnalytics.send(
                    AuthAnalytics.createEvent(
                        eventName = "sign_up_password_choice",
                        authMethod = "acme"
                    )
                )
            }
        }
    }

    // Reports the failed sign-up and, for a rejected captcha score, an extra event.
    suspend fun handleCaptchaError(throwable: Throwable) {
        when (signUpFlow) {
            is PasswordStep -> authAnalytics.reportGoogleSignUpFailure()
            is EmailStep -> authAnalytics.reportEmailSignUpFailure()
        }
        // Only a ValidationException with code LOW_CAPTCHA_SCORE adds the low_captcha_score event.
        // Any other error produces only the per-step failure report above.
        if (throwable is ValidationException && throwable.code == "LOW_CAPTCHA_SCORE") {
            authAnalytics.appAnalytics.send(
                Event(
                    name = "low_captcha_score",
                    attrs = mapOf(
                        "source" to "app"
                    )
                )
            )
        }
    }

}
