/*
 * Drives an email-and-password sign-in screen by keeping a private data model in a state flow and
 * publishing it, mapped through the screen mapper, as `stateFlow`. A sign-in sets the loading
 * state and then runs the login on the computation dispatcher. On success it passes the result and
 * a save-credentials flag to the launcher and tracks a success event. On failure it sorts the
 * error into a source, sends it to Sentry at a rate set by that source, stores the source and
 * request id in state, and may show an alert. When the autofill experiment is on, init fetches
 * stored credentials and signs in with them automatically.
 */
package signin

import androidx.lifecycle.viewModelScope
import account.link.PasswordRecoveryLauncher
import alert.notification.AlertNotifier
import alert2.AlertNotificationModel
import analytics4.EventSink
import app.activity2.ActivityTracker
import app.alerts.ErrorStyle
import app.analytics7.AuthAnalytics
import app.base3.LifecycleDisposables
import app.theme5.TextConstant
import app.theme5.ResourceText
import app.credentials3.CredentialRepository
import app.database.AppHelpers
import app.error2.ApiException
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.api.exception.ValidationException
import app.flow13.CoroutineDispatchers
import app.handlers2.MultiRoleDelegate
import com.google.gson.Gson
import app.requestid.RequestIdFactory
import app.screen.SignInScreenModel
import app.sentry.SentryLogger
import app.session2.ExperimentKey
import app.session2.SessionStore
import app.session4.SessionManager2
import app.tracking.logScreen
import auth.credentials.PasswordCredentials
import auth.link.SignInResult
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import signin.mapping.SignInStateMapper
import signin.state.ErrorCodeSource
import signin.state.SignInDataModel
import signin.state.SignInErrorSource
import signin.state.SignInFailure
import signin.state.SignInWrongCredentials

class SignInViewModel constructor(
        private val sentry: SentryLogger,
        private val router: PasswordRecoveryLauncher,
        private val loginManager: SessionManager2,
        private val dispatchers: CoroutineDispatchers,
        private val hashFactory: AppHelpers,
        private val experimentManager: SessionStore,
        private val authAnalytics: AuthAnalytics,
        private val requestIdFactory: RequestIdFactory,
        private val signInErrorFactory: MultiRoleDelegate,
        private val emailSignInScreenFactory: SignInStateMapper,
        private val credentialsRepository: CredentialRepository,
        private val currentActivityProvider: ActivityTracker,
        private val alertNotification: AlertNotifier,
        analytics: EventSink,
) : LifecycleDisposables() {

    /**
     * Written only by the init coroutine after a successful credential fetch. It stays null when
     * autofill is off or the lookup gives nothing.
     */
    private var savedCredentials: PasswordCredentials? = null

    private val uiState = MutableStateFlow(
            SignInDataModel(
                    isLoading = false,
                    email = "",
                    password = "",
                    requestId = null,
                    error = null
            ),
    )

    /**
     * `Eagerly` starts collecting in `viewModelScope` right away. The `initialValue` is mapped
     * synchronously from the current data model, so `stateFlow.value` is a valid screen model
     * before the first emission.
     */
    val stateFlow: StateFlow<SignInScreenModel> = uiState.map(emailSignInScreenFactory::toState)
            .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Eagerly,
                    initialValue = emailSignInScreenFactory.toState(uiState.value)
            )

    init {
        analytics.logScreen("sign_in")

        // Signs in with credentials stored in the credential manager when autofill is enabled
        viewModelScope.launch(errorHandler + dispatchers.computationDispatcher()) {
            if (!isCredentialManagerAutofillEnabled()) return@launch
            // The lookup needs the activity that is current at this moment. When it yields no
            // value, `getOrNull` returns null and the coroutine ends without signing in.
            val credentials = credentialsRepository.getCredentials(activity = currentActivityProvider.getCurrentActivity())
                    .getOrNull() ?: return@launch
            // This is stored before `onSignIn` so that `matchesSavedCredentials` can compare the
            // entered values against these credentials.
            savedCredentials = credentials

            onSignIn(email = credentials.email, password = credentials.password)
        }
    }

    private suspend fun isCredentialManagerAutofillEnabled(): Boolean {
        // The flag is read again on every call, so one autofill sign-in reads it twice: once here
        // in init and again after login.
        return experimentManager.saveToken(ExperimentKey.CREDENTIAL_MANAGER_AUTOFILL).isEnabled()
    }

    fun onSignIn(email: String, password: String) {
        // Loading is set and the old request id is cleared synchronously, before the coroutine
        // starts, so the UI shows loading immediately.
        uiState.update { dataModel ->
            dataModel.copy(isLoading = true, requestId = null)
        }
        viewModelScope.launch(errorHandler + dispatchers.computationDispatcher()) {
            performLogin(email, password)
        }
    }

    private suspend fun matchesSavedCredentials(email: String, password: String): Boolean {
        // Returns true only when autofill is enabled and the email or password differs from the
        // remembered credentials. If nothing is remembered, `null != email` makes it true whenever
        // autofill is enabled. An autofill login with unchanged values yields false.
        return isCredentialManagerAutofillEnabled() && (savedCredentials?.email != email || savedCredentials?.password != password)
    }

    private suspend fun performLogin(email: String, password: String) {
        val authAnalytics = authAnalytics
        try {
            val result = loginManager.loginWithPasscode(email, password)
            // Save password for later
            val saveCredentials = matchesSavedCredentials(email, password)
            // The launcher receives the login result along with the flag that says whether to
            // offer saving these credentials.
            router.openPasswordRecovery(SignInResult(email, password, result, saveCredentials))
            authAnalytics.tracker.track(AuthAnalytics.signInSucceededEvent("acme"))
            return
        } catch (error: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported, sampled or
            // shown as a failed sign-in.
            if (error is CancellationException) throw error
            // Maps known API error responses to sign-in errors
            val parsedError: SignInErrorSource? = when (error) {
                is HttpException -> {
                    val jsonParser = signInErrorFactory.jsonParser as Gson
                    val response = error.response()
                    when (error.code()) {
                        403 -> {
                            val forbidden = runCatching {
                                // `string()` reads the error body. Any read or parse failure
                                // becomes null through `runCatching`. Wrong credentials are
                                // recognised only when both `errorCode` "FORBIDDEN" and
                                // `errorMessage` "Access forbidden" match exactly; any other 403
                                // becomes a generic failure.
                                response?.errorBody()?.let { jsonParser.fromJson(it.string(), ApiException::class.java) }
                            }.getOrNull()
                            if (forbidden != null && forbidden.errorCode == "FORBIDDEN" && forbidden.errorMessage == "Access forbidden") {
                                SignInWrongCredentials
                            } else {
                                null
                            }
                        }
                        // For 400 and 429, the body is parsed as a validation error and handed to
                        // `extractCredentialErrors`. A null at any step falls through to
                        // `SignInFailure`.
                        400, 429 -> {
                            val validation = runCatching {
                                response?.errorBody()?.let { jsonParser.fromJson(it.string(), ValidationException::class.java) }
                            }.getOrNull()
                            validation?.let { MultiRoleDelegate.extractCredentialErrors(it) }
                        }
                        else -> null
                    }
                }
                is ValidationException -> MultiRoleDelegate.extractCredentialErrors(error)
                else -> null
            }
            // Any error not classified above is wrapped with its original throwable, so the alert
            // below can choose its text from the exception type.
            val errorWithSource = parsedError ?: SignInFailure(error)

            val event = sentry.createEvent()
            event.logger = "Login"
            // The tag carries a SHA-256 hex digest of the email rather than the address itself.
            event.tags = mapOf("user.hash" to hashFactory.sha256Hex(email))
            // Wrong credentials are sent about once per thousand. `ErrorCodeSource` errors are
            // never sent because the rate is 0.0. Every other source is always sent. For example,
            // a matched 403 gets 0.001, and an unparsed 500 gets 1.0.
            event.sampleRate = when (errorWithSource) {
                SignInWrongCredentials -> 0.001
                is ErrorCodeSource -> 0.0
                else -> 1.0
            }
            event.throwable = error
            event.send()

            // The id is derived from the throwable and kept in state, which lets the screen model
            // show it.
            val requestId: String? = requestIdFactory.requestIdFor(throwable = error)

            // Only wrong credentials and generic failures produce an alert. Other sources return
            // null here and reach the user only through the state update.
            val alertNotificationModel: AlertNotificationModel? = when (errorWithSource) {
                is SignInWrongCredentials -> {
                    AlertNotificationModel(
                            style = ErrorStyle(),
                            text = ResourceText(R.string.sign_in_error_wrong_credentials),
                    )
                }
                is SignInFailure -> {
                    AlertNotificationModel(
                            style = ErrorStyle(),
                            text = when (val throwable = errorWithSource.throwable) {
                                is NetworkException -> {
                                    ResourceText(R.string.error_fullscreen_network_message)
                                }
                                is ValidationException -> when {
                                    throwable.code == "RATE_LIMIT" -> ResourceText(R.string.error_number_attempts_exceeded)
                                    // The server's first detail message is shown verbatim as
                                    // constant text instead of a string resource.
                                    throwable.firstDetailMessage != null -> TextConstant(throwable.firstDetailMessage!!)
                                    else -> ResourceText(R.string.error_validation)
                                }
                                is ApiException -> when {
                                    throwable.errorKey == "RESTRICTED_blocked_country_and_user_doesnt_have_any_account" -> ResourceText(R.string.error_forbidden_message_country_not_eligible)
                                    else -> ResourceText(R.string.error_error_generic_message)
                                }
                                else -> ResourceText(R.string.error_error_generic_message)
                            },
                    )
                }
                else -> null
            }

            // Loading ends and the error is stored before the alert is shown. The previous `error`
            // is not cleared on a new attempt and is only replaced here.
            uiState.update { dataModel ->
                dataModel.copy(isLoading = false, requestId = requestId, error = errorWithSource)
            }

            if (alertNotificationModel != null) {
                alertNotification.showInCurrentActivity(alertNotificationModel)
            }

            // This runs for every non-cancellation failure, whether or not an alert was shown.
            authAnalytics.tracker.track(AuthAnalytics.signInFailedEvent("acme"))
        }
    }
}
