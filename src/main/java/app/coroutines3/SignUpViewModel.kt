/*
 * Collects sign-up input (email, password, country data, device id) and turns it into a
 * ServerAuthResult. On construction it launches SignUpInitCoroutine on viewModelScope, with this
 * view model passed in. Callers must set email and password before calling signUp. That call then
 * either saves a session using a country picked through the router or registers through
 * registrationManager. The mfpWidgets list is shared state that SignUpWidgetsCoroutine fills and
 * empties through this instance.
 */
package app.coroutines3

import account5.AuthTokens
import account5.EmailTokens
import androidx.lifecycle.viewModelScope
import app.analytics7.AuthAnalytics
import app.base3.LifecycleDisposables
import app.login.state.EmailStep
import app.login.state.LoginStep
import app.login.state.PasswordStep
import app.login.state.ServerAuthResult
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import app.session2.SessionStore
import app.webview2.MfpWidgetFactory
import app.widget.MfpWidgetContract
import kotlinx.coroutines.launch
import registration.RegistrationService
import signup.flow.SignUpNavigator

class SignUpViewModel(
    private val router: SignUpNavigator,
    private val signUpFlow: LoginStep,
    private val authAnalytics: AuthAnalytics,
    private val experimentManager: SessionStore,
    private val registrationManager: RegistrationService,
    val mfpWidgetFactory: MfpWidgetFactory
) : LifecycleDisposables() {
    /**
     * Its code field selects the path in signUp: if userData or its code is null, the country
     * comes from the router; otherwise the code is passed to registration.
     */
    var userData: EmailTokens? = null
    var email: String? = null
    var password: String? = null
    var deviceId: String? = null
    /**
     * Widgets are added and destroyed only by SignUpWidgetsCoroutine; nothing here removes them.
     */
    val mfpWidgets = ArrayList<MfpWidgetContract>()

    init {
        viewModelScope.launch(errorHandler + errorHandler, block = SignUpInitCoroutine(this))
    }

    /**
     * Both checks read the same experiment key, so a TEST variant counts as participating and as a
     * test account at once.
     */
    suspend fun isParticipatingInCountry(): Boolean =
        experimentManager.sendCode(ExperimentKey.AB_NO_COUNTRY_REG)
            .resolveParticipation() != ExperimentVariant.NOT_PARTICIPATE


    suspend fun isTestAccount(): Boolean =
        experimentManager.sendCode(ExperimentKey.AB_NO_COUNTRY_REG)
            .resolveParticipation() == ExperimentVariant.TEST

    /**
     * Throws IllegalStateException through error() when email or password is still null, before
     * any network or router call.
     */
    suspend fun signUp(): ServerAuthResult? {
        val email = email ?: error("Email has not been set")
        val password = password ?: error("Password has not been set")

        val mAuthTokens: AuthTokens? = when (val countryCode = userData?.code) {
            null -> {
                storeSession(email)
            }

            else -> {
                // EmailStep takes the device id from this view model's field, which may be null;
                // PasswordStep uses the id carried by the step itself.
                when (signUpFlow) {
                    EmailStep -> {
                        val deviceId = deviceId
                        registrationManager.register(email, password, countryCode, deviceId)
                    }

                    is PasswordStep -> {
                        val deviceId = signUpFlow.deviceId
                        registrationManager.registerWithDetails(
                            deviceId = deviceId,
                            email = email,
                            password = password,
                            countryCode = countryCode
                        )
                    }
                }
            }
        }

        // A null from either branch gives a null result, so callers cannot tell a cancelled
        // country pick from a failed registration.
        return mAuthTokens?.let {
            ServerAuthResult(
                email = email,
                password = password,
                authTokens = mAuthTokens
            )
        }
    }

    /**
     * Takes the country and tokens picked through the router and stores them for [email].
     *
     * @return the picked tokens, or null if nothing was picked
     */
    private suspend fun storeSession(email: String): AuthTokens? {
        // When the router yields nothing, the method returns null before anything is saved.
        val (countryCode, tokens) = router.pickCountry() ?: return null
        registrationManager.saveSession(email, countryCode, tokens)
        return tokens
    }
}
