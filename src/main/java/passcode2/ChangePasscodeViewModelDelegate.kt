/*
 * Runs the change-passcode screen as a state machine over one MutableStateFlow of Card values,
 * which is mapped into the PasscodeScreen that flow() exposes. UI events come in through send(),
 * which launches work in the injected scope: six digits first check the current passcode, then set
 * a new one, then must repeat it. Progress and error states wait for the dots animation to end
 * (CloseContinuation) before onAnimationEnd moves on. It may offer biometrics and finally
 * publishes a PasscodeResult. An API failure during the check logs the user out and shows a
 * session-expired alert.
 */
package passcode2

import app.auth.BiometricAuthenticator
import app.auth.BiometricKeyCreator
import app.auth.BiometricKeyRemover
import app.auth.LogoutAction
import app.auth.SessionLoginRunner
import app.auth.TokenLoginAction
import app.config5.UiSupport
import app.details.LockedRunner
import app.error2.ApiException
import com.miralio.android.pa.api.exception.NetworkException
import app.localization.PasscodeResult
import app.sync5.BiometricPromptFactory
import app.theme.ResultRouter
import app.ui.util2.ComposeHelpers
import com.miralio.android.pa.R
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.navigateBack
import passcode.AlertDialog2
import passcode.FlowEmitter
import passcode.PasscodeDots
import passcode.PasscodeKeyboard
import passcode.PasscodeScreen
import resources.resourceText
import textbutton.TextButton2
import passcode2.ClickAction
import ui.checkable.FingerprintClick
import util.createLogger

internal class ChangePasscodeViewModelDelegate(
    private val coroutineScope: CoroutineScope,
    private val router: ResultRouter,
    private val entryNavigator: LockedRunner,
    private val checkPasscodeUseCase: SessionLoginRunner,
    private val changePasscodeUseCase: TokenLoginAction,
    private val offlineLogoutUseCase: LogoutAction,
    private val setupBiometricsUseCase: BiometricKeyRemover,
    private val getCipherToEncryptUseCase: BiometricKeyCreator,
    private val isBiometricsAvailableUseCase: BiometricAuthenticator,
    private val biometricPromptFactory: BiometricPromptFactory,
) : ClickSource,
    CoroutineScope {

    private val logger = createLogger("ChangePasscodeViewModelDelegate")

    /**
     * The only source of truth: it starts as a default AuthInput, and each transition replaces the
     * whole value.
     */
    private val mutableState = MutableStateFlow<Card>(AuthInput())
    /**
     * Starts eagerly with a screen built from the current state, so a collector gets a screen at
     * once and each later state is rebuilt in full.
     */
    private val uiState: StateFlow<PasscodeScreen> = mutableState
        .map { buildUiState(it) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, buildUiState(mutableState.value))

    override fun flow(): StateFlow<PasscodeScreen> {
        return uiState
    }

    private fun buildUiState(value: Card): PasscodeScreen {
        // During AuthProgress the dots animate as loading and the image is hidden.
        val isProgress = value is AuthProgress
        // Only AuthInput enables the keyboard, and delete is enabled only when title() is not
        // empty.
        val isInput = value is AuthInput
        // Dots fill to title().length and show success for AuthSuccess or the biometric prompt,
        // failure for ErrorResult, and progress otherwise. In the biometric prompt, the four other
        // actions passed are all ShowAnimationEvent, which leads straight to AuthSuccess, while a
        // returned cipher becomes CalendarViewModel.
        return PasscodeScreen(
            UiSupport.createDialogModel(
                resourceText(R.string.passcode_change_title),
                ComposeHelpers.createBackAction(Action),
            ),
            when {
                // The prompt follows the stage: with no body() it asks for the existing passcode,
                // with no subtitle() for a new one, otherwise for the repeat.
                value.body() == null -> resourceText(R.string.passcode_change_message_existing)
                value.subtitle() == null -> resourceText(R.string.passcode_change_message_new_passcode)
                else -> resourceText(R.string.passcode_change_message_new_passcode_again)
            },
            PasscodeDots(
                value.title().length,
                isProgress,
                when (value) {
                    is AuthInput, is AuthProgress, is AuthSessionExpired -> FlowEmitter.Progress
                    is AuthSuccess, is BiometricPromptResult -> FlowEmitter.Success
                    is ErrorResult -> FlowEmitter.Failure
                    else -> FlowEmitter.Progress
                },
                CloseContinuation
            ),
            if (isProgress) null else value.image(),
            PasscodeKeyboard(
                isInput,
                false,
                value.title().isNotEmpty() && isInput,
                { digit: Int -> BenefitBinder(digit) },
                FingerprintClick,
                AppComponent2
            ),
            Action,
            null,
            null,
            when (value) {
                is BiometricPromptResult -> biometricPromptFactory.create(
                    value.cipher,
                    ShowAnimationEvent,
                    ShowAnimationEvent,
                    ShowAnimationEvent,
                    ShowAnimationEvent
                ) { cipher: Cipher -> CalendarViewModel(cipher) }
                is AuthSessionExpired -> AlertDialog2(
                    resourceText(R.string.passcode_session_expired_alert_title),
                    resourceText(R.string.passcode_session_expired_alert_message),
                    TextButton2(resourceText(R.string.button_ok)),
                    onDismiss = NewAlertContext
                )
                else -> null
            }
        )
    }

    /**
     * Uses the injected scope's context, so launch calls in send run and are cancelled with that
     * scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun send(action: ClickAction) {
        // Only PasscodeAction values are handled; anything else is ignored.
        if (action !is PasscodeAction) return
        when (action) {
            Action -> router.navigateBack()
            // Resubmits the current input; submitPasscode itself ignores codes shorter than six
            // digits.
            CampaignStatus -> launch {
                val value = mutableState.value
                if (value is AuthInput) {
                    submitPasscode(value)
                }
            }
            AppComponent2 -> {
                val value = mutableState.value
                if (value is AuthInput) {
                    // Delete works only while input is accepted; dropLast on an empty code leaves
                    // it empty.
                    mutableState.value = value.copy(code = value.code.dropLast(1))
                }
            }
            is BenefitBinder -> {
                val digit = action.flowType
                launch { enterDigit(digit) }
            }
            // Animation end is the only trigger that advances progress, error and success states.
            CloseContinuation -> launch { onAnimationEnd() }
            // Skips biometric setup and goes straight to AuthSuccess.
            ShowAnimationEvent -> launch { mutableState.value = AuthSuccess }
            is CalendarViewModel -> {
                val cipher = action.cipher
                launch { enableBiometrics(cipher) }
            }
            // Dismissing the session-expired alert leaves the screen.
            NewAlertContext -> launch { router.navigateBack() }
        }
    }

    /**
     * The stage comes from AuthInput's fields. With no oldPasscode the code is checked as the
     * current passcode. With oldPasscode but no newPasscode the code is stored as newPasscode and
     * the entry cleared. With both set, the code is compared with newPasscode and the passcode is
     * changed.
     */
    private suspend fun submitPasscode(value: AuthInput) {
        val code = value.code
        if (code.length != 6) return // only a complete passcode is submitted
        val oldPasscode = value.oldPasscode
        val newPasscode = value.newPasscode
        if (oldPasscode != null) {
            if (newPasscode == null) {
                mutableState.value = value.copy(code = "", newPasscode = value.code)
                return
            }
            // A mismatch shows an error whose fallback drops newPasscode, so after the animation
            // the new passcode is entered from scratch.
            if (code != newPasscode) {
                mutableState.value = ErrorResult(
                    resourceText(R.string.passcode_error_not_match),
                    value.copy(code = "", newPasscode = null)
                )
                return
            }
            // isCompleted stays false until the call returns, so onAnimationEnd does not advance
            // early.
            val progress = AuthProgress(value, false, null)
            mutableState.value = progress
            try {
                changePasscodeUseCase.loginWithTokens(oldPasscode, newPasscode)
                mutableState.value = progress.copy(isCompleted = true)
            } catch (exception: Throwable) {
                logger.logException(exception)
                mutableState.value = progress.copy(
                    isCompleted = true,
                    error = resourceText(R.string.error_error_generic_message)
                )
            }
            return
        }
        // Check stage: the typed code is verified as the current passcode.
        val progress = AuthProgress(value, false, null)
        mutableState.value = progress
        try {
            checkPasscodeUseCase.runLogin(code)
            mutableState.value = progress.copy(isCompleted = true)
        } catch (apiError: ApiException) {
            logger.logException(apiError)
            entryNavigator.navigator.clear()
            offlineLogoutUseCase.logout()
            mutableState.value = AuthSessionExpired(value)
        } catch (networkError: NetworkException) {
            mutableState.value = progress.copy(
                isCompleted = true,
                error = resourceText(R.string.error_fullscreen_network_title)
            )
        } catch (exception: Throwable) {
            mutableState.value = progress.copy(
                isCompleted = true,
                error = resourceText(R.string.passcode_error_wrong_pin)
            )
        }
    }

    /**
     * Appends one digit and submits at once, so the sixth digit triggers submission: "12345" plus
     * 7 becomes "123457", length 6, and is submitted.
     */
    private suspend fun enterDigit(digit: Int) {
        val value = mutableState.value as? AuthInput ?: return
        if (value.code.length >= 6) return
        val updated = value.copy(code = value.code + digit)
        mutableState.value = updated
        submitPasscode(updated)
    }

    /**
     * Runs when the dots animation finishes; what happens next depends on the state that animation
     * showed.
     */
    private suspend fun onAnimationEnd() {
        when (val value = mutableState.value) {
            is AuthProgress -> {
                // If called while the request is still running, it does nothing; the first
                // animation end after completion advances.
                if (!value.isCompleted) return
                val input = value.input
                val error = value.error
                mutableState.value = when {
                    error != null -> input.copy(code = "", error = error)
                    // A successful check keeps the code as oldPasscode and clears the entry for
                    // the new passcode.
                    input.oldPasscode == null -> input.copy(code = "", oldPasscode = input.code)
                    // After a successful change, biometrics are offered with a new encryption
                    // cipher if they are available.
                    isBiometricsAvailableUseCase() -> BiometricPromptResult(getCipherToEncryptUseCase())
                    else -> AuthSuccess
                }
            }
            is ErrorResult -> mutableState.value = value.fallback
            is AuthSuccess -> navigateToResult()
            else -> Unit
        }
    }

    /**
     * Hands the cipher from the confirmed prompt to biometric setup; if that call throws,
     * AuthSuccess is not set.
     */
    private suspend fun enableBiometrics(cipher: Cipher) {
        setupBiometricsUseCase(cipher)
        mutableState.value = AuthSuccess
    }

    /**
     * Publishes the result through the router; it is reached when the success animation ends.
     */
    fun navigateToResult() {
        router.publishResult(PasscodeResult())
    }
}
