/*
 * Runs the passcode setup screen. The user types six digits twice; if the entries match, the
 * tokens are stored through setLoggedTokens, and when biometrics are available a biometric prompt
 * is opened with a cipher from getCipherToEncryptUseCase. On a prompt success, that cipher is
 * passed with the access token to setupBiometricsUseCase. All state is one MutableStateFlow of
 * Banner values, mapped to a PasscodeScreen for the UI, and user actions arrive through send and
 * run in coroutines on the injected scope. The screen is left only through router.publishResult,
 * with a plain result or one marked as logged out.
 */
package passcode2

import account5.AuthTokens
import adapters.toActionAdapter
import analytics4.EventSink
import app.auth.BiometricAuthenticator
import app.auth.BiometricKeyCreator
import app.auth.BiometricKeyRemover
import app.auth.LoginManagerHolder2
import app.auth.LogoutAction
import app.localization.PasscodeResult
import app.sync5.BiometricPromptFactory
import app.theme.ResultRouter
import app.ui.order.AppUtils
import com.miralio.android.pa.R
import coroutines.CoroutineScopeProvider
import javax.crypto.Cipher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import passcode.PasscodeDots
import passcode.PasscodeKeyboard
import passcode.PasscodeScreen
import passcode.PasscodeStatus
import resources.stringResource
import topbar.TopBarModel
import tracking.trackScreen
import passcode2.ClickAction
import ui.checkable.ClickFingerprint

/**
 * Both entries must reach this length before they are compared, and digits past it are dropped.
 */
private const val MAX_PASSCODE_LENGTH = 6

class SetupPasscodeViewModel(
    private val coroutineScope: CoroutineScopeProvider,
    private val tokens: AuthTokens,
    private val router: ResultRouter,
    private val setupPasscodeUseCase: LoginManagerHolder2,
    private val offlineLogoutUseCase: LogoutAction,
    private val setupBiometricsUseCase: BiometricKeyRemover,
    private val getCipherToEncryptUseCase: BiometricKeyCreator,
    private val isBiometricsAvailableUseCase: BiometricAuthenticator,
    private val biometricPromptFactory: BiometricPromptFactory,
    analytics: EventSink,
) : ClickSource,
    CoroutineScope {

    private val logger = AppUtils.createTagFromString("SetupPasscodeViewModelDelegate")

    /**
     * The initial state is empty input with no first entry.
     */
    private val stateFlow = MutableStateFlow<Banner>(Input("", null, null))

    /**
     * The flow starts eagerly with the initial state already mapped, so a value is present from
     * the start, and every Banner change rebuilds the whole screen model.
     */
    override val flow: StateFlow<PasscodeScreen> = stateFlow
        .map { it.buildUiState() }
        .stateIn(coroutineScope, SharingStarted.Eagerly, stateFlow.value.buildUiState())

    init {
        analytics.trackScreen("passcode_setup")
    }

    override fun send(action: ClickAction) {
        // Actions that aren't SetupPasscodeAction are ignored.
        if (action is SetupPasscodeAction) {
            when (action) {
                is PassCheck -> biometricsResult(action.cipher)
                is ClickNumber -> onClickNumber(action.number)
                ClickBackspace -> onClickBackspace()
                ClickBack -> onClickBack()
                // EmptyAction is given to the prompt factory for three of its callbacks, so each
                // of those outcomes leaves the screen.
                EmptyAction -> onBiometricPromptClosed()
                FinishAnimation ->  onAnimationFinished()
                IgnoredAction -> Unit
            }
        }
    }

    private fun biometricsResult(cipher: Cipher) {
        launch {
            // get result of biometrics creation
            val getEncryptedValue = setupBiometricsUseCase(tokens.accessToken, cipher)
            // unwrap() returning true moves the state through mapSuccess, and false moves it
            // through mapFailure.
            if (getEncryptedValue.unwrap()) {
                stateFlow.update { it.mapSuccess() }
            } else {
                stateFlow.update { it.mapFailure() }
            }
        }
    }

    private fun onBiometricPromptClosed() {
        launch {
            navigateBack()
        }
    }

    private fun onAnimationFinished() {
        launch {
            // This runs after the dots animation. Success leaves the screen, an error restarts
            // entry from empty and drops the first code, and other states stay as they are.
            when (stateFlow.value) {
                is Success -> navigateBack()
                is ErrorPromptResult -> stateFlow.value = Input("", null, null)
                else -> Unit
            }
        }
    }

    fun navigateBack() {
        router.publishResult(PasscodeResult())
    }

    private fun onClickNumber(number: Int) {
        launch {
            // Digits count only in the Input state and below six.
            val input = stateFlow.value as? Input ?: return@launch
            if (input.code.length >= MAX_PASSCODE_LENGTH) return@launch

            // plus appends the digit's text, so "12" plus 3 gives "123".
            val code = input.code.plus(number)
            stateFlow.value = input.copy(code = code)
            // The state is published before the length check so the last dot appears.
            if (code.length < MAX_PASSCODE_LENGTH) return@launch

            // The pause lets the full row of dots render before the state moves on.
            delay(100)
            // A null body() means this was the first entry. It is then carried as the third Input
            // argument and used for comparison on the next pass.
            val firstCode = input.body()
            if (firstCode == null) {
                // Ask for the same passcode once more
                stateFlow.value = Input("", null, code)
            } else if (code != firstCode) {
                stateFlow.value = ErrorPromptResult
            } else {
                val isApiSuccess = setupPasscodeUseCase
                    .setLoggedTokens(new = tokens, isOffline = false)
                    .isSuccess

                // Because of &&, availability is checked only after the call succeeds. The cipher
                // is obtained here and turned into a prompt by buildUiState.
                if (isApiSuccess && isBiometricsAvailableUseCase(showMessage = false)) {
                    stateFlow.value = BiometricAuthResult(getCipherToEncryptUseCase())
                } else if (isApiSuccess) {
                    stateFlow.value = Success
                } else {
                    stateFlow.value = ErrorPromptResult
                }
            }
        }
    }

    private fun onClickBackspace() {
        val input = stateFlow.value
        // Backspace works only while entering and below six digits, which also blocks it during
        // the pause after the sixth digit. dropLast on an empty code leaves it empty.
        if (input is Input && input.code.length < MAX_PASSCODE_LENGTH) {
            stateFlow.value = input.copy(code = input.code.dropLast(1))
        }
    }

    private fun onClickBack() {
        // Logout runs before the result is published, so the receiver sees isLoggedOut only after
        // it has happened.
        offlineLogoutUseCase()

        val result = PasscodeResult(isLoggedOut = true)
        router.publishResult(result)
    }

    /**
     * The message switches to the enter-again text once body() is non-null. The keyboard is
     * enabled only in Input, and backspace is shown only when digits are typed. An error message
     * is shown except in Progress. A prompt is built only for BiometricAuthResult, with its
     * success wrapped in PassCheck.
     */
    fun Banner.buildUiState() = PasscodeScreen(
        topBar = TopBarModel(
            title = stringResource(R.string.passcode_set_title),
            onBackClick = ClickBack.toActionAdapter()
        ),
        message = if (body() == null)
            stringResource(R.string.passcode_set_message_enter)
        else
            stringResource(R.string.passcode_set_message_enter_again),
        dots = PasscodeDots(
            dotsNumber = code.length,
            remove = this is Progress,
            status = when (this) {
                is Input, is Progress -> PasscodeStatus.Progress
                is Success, is BiometricAuthResult -> PasscodeStatus.Success
                is ErrorPromptResult -> PasscodeStatus.Failure
            },
            onFinishAnimation = FinishAnimation
        ),
        errorMessage = title().takeIf { this !is Progress },
        keyboard = PasscodeKeyboard(
            enabled = this is Input,
            numbersVisible = false,
            removeBackspace = code.isNotEmpty() && this is Input,
            onClickNumber = { ClickNumber(it) },
            onClickFingerprint = ClickFingerprint,
            onClickBackspace = ClickBackspace
        ),
        onBackPressed = ClickBack,
        fullScreenPrompt = null,
        validateErrorAnimationData = null,
        biometricPrompt = when (this) {
            is BiometricAuthResult -> biometricPromptFactory.create(
                cipher,
                EmptyAction,
                EmptyAction,
                EmptyAction,
                IgnoredAction
            ) { PassCheck(it) }
            else -> null
        }
    )

    /**
     * Coroutines started by launch use the injected scope's context, so they live as long as that
     * scope does.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
