/*
 * Drives a passcode screen in one of two flows, chosen by which constructor runs. The first keeps
 * PasscodeDataModel state and the second keeps AuthDataModel state with biometric-prompt and alert
 * results. Input arrives through send. Send either edits mutableState directly or launches a
 * coroutine block that receives this instance. uiState is mutableState mapped through
 * FlowSourceAdapter and shared eagerly. The two build functions turn one state snapshot into the
 * PasscodeScreen the view renders. Leaving the screen goes through router.publishResult.
 */
package passcode2

import app.auth.DisableBiometricsUseCase
import app.auth.GetCipherToDecryptUseCase
import app.auth.GetCipherToEncryptUseCase
import app.auth.LogoutAction
import app.auth.SessionLoginRunner
import app.auth.SetupBiometricsUseCase
import app.binding.ObserveBinding
import app.theme5.ResourceText
import textbutton.TextButton2
import app.common.events.FlowSourceAdapter
import app.coroutines.CoroutineScopeProvider
import app.coroutines3.CoroutineTask
import app.details.LockedRunner
import app.di.screens.ValueMapper
import app.feed.flow.ScreenEffectCoroutine
import app.localization.PasscodeResult
import app.logging.Logger2
import app.sync5.BiometricPromptFactory
import tasks3.VellaToOrderTask
import app.theme.ResultRouter
import passcode2.ClickAction
import app.ui.checkable.ClickNone
import app.ui.order.AppUtils
import com.miralio.android.pa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import passcode.AlertDialog2
import passcode.PasscodeDots
import passcode.PasscodeIndicator
import passcode.PasscodeKeyboard
import passcode.PasscodeScreen
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so every launch below runs in the context of the injected scope
 * provider.
 */
class PasscodeViewModel : ClickSource, CoroutineScope {
    // Selects the flow this instance drives: 0 works on AuthDataModel, 1 on PasscodeDataModel.
    val mode: Int
    val coroutineScope: CoroutineScopeProvider
    val router: ResultRouter
    val entryNavigator: LockedRunner
    val checkPasscodeUseCase: SessionLoginRunner
    val offlineLogoutUseCase: LogoutAction
    /**
     * Holds setupBiometricsUseCase in the first constructor and getCipherToDecryptUseCase in the
     * second, so its meaning depends on mode.
     */
    val cipherUseCase: Any
    /**
     * Holds getCipherToEncryptUseCase in the first constructor and disableBiometricsUseCase in the
     * second.
     */
    val biometricsUseCase: Any
    val biometricPromptFactory: BiometricPromptFactory
    val tag: Logger2
    /**
     * Holds a PasscodeDataModel when mode is 1 and an AuthDataModel when mode is 0. Every read
     * below casts to the type that mode's constructor stored, so the wrong model here would throw
     * ClassCastException.
     */
    val mutableState: MutableStateFlow<Any>
    /**
     * Starts eagerly with a screen built from the initial state, so it has a value before the
     * adapter emits anything.
     */
    val uiState: StateFlow<PasscodeScreen>

    /**
     * Sets up the PasscodeDataModel flow (mode 1). It starts with an empty code, the Input state
     * and no error, label or overlay.
     */
    constructor(coroutineScope: CoroutineScopeProvider, router: ResultRouter, entryNavigator: LockedRunner, checkPasscodeUseCase: SessionLoginRunner, offlineLogoutUseCase: LogoutAction, setupBiometricsUseCase: SetupBiometricsUseCase, getCipherToEncryptUseCase: GetCipherToEncryptUseCase, biometricPromptFactory: BiometricPromptFactory) {
        this.mode = 1
        this.coroutineScope = coroutineScope
        this.router = router
        this.entryNavigator = entryNavigator
        this.checkPasscodeUseCase = checkPasscodeUseCase
        this.offlineLogoutUseCase = offlineLogoutUseCase
        this.cipherUseCase = setupBiometricsUseCase
        this.biometricsUseCase = getCipherToEncryptUseCase
        this.biometricPromptFactory = biometricPromptFactory
        this.tag = AppUtils.createTagFromString("LoginViewModelDelegate")
        // Must be assigned before uiState, because the next line reads mutableState.value to build
        // the initial screen.
        this.mutableState = MutableStateFlow<Any>(PasscodeDataModel(code = "", error = null, label = null, state = KeyValueEvent.Input, overlay = null))
        this.uiState = FlowSourceAdapter(4, mutableState, this).stateIn(coroutineScope, SharingStarted.Eagerly, buildLoginState(mutableState.value as PasscodeDataModel))
    }

    /**
     * Sets up the AuthDataModel flow (mode 0). It starts with an empty code, biometrics off and no
     * result, so no dialog is shown at first.
     */
    constructor(coroutineScope: CoroutineScopeProvider, router: ResultRouter, entryNavigator: LockedRunner, checkPasscodeUseCase: SessionLoginRunner, offlineLogoutUseCase: LogoutAction, getCipherToDecryptUseCase: GetCipherToDecryptUseCase, disableBiometricsUseCase: DisableBiometricsUseCase, biometricPromptFactory: BiometricPromptFactory) {
        this.mode = 0
        this.coroutineScope = coroutineScope
        this.router = router
        this.entryNavigator = entryNavigator
        this.checkPasscodeUseCase = checkPasscodeUseCase
        this.offlineLogoutUseCase = offlineLogoutUseCase
        this.cipherUseCase = getCipherToDecryptUseCase
        this.biometricsUseCase = disableBiometricsUseCase
        this.biometricPromptFactory = biometricPromptFactory
        this.tag = AppUtils.createTagFromString("SetupPasscodeViewModelDelegate")
        this.mutableState = MutableStateFlow<Any>(AuthDataModel(code = "", error = null, label = null, state = AuthState.Input, isBiometricsEnabled = false, result = null))
        this.uiState = FlowSourceAdapter(2, mutableState, this).stateIn(coroutineScope, SharingStarted.Eagerly, buildSetupState(mutableState.value as AuthDataModel))
        // Runs after every field is set, because launch reads coroutineContext through
        // coroutineScope. It starts the same block that ClickFingerprint starts.
        launch(block = LayerScope(this, null, 1))
    }

    override fun flow(): StateFlow<PasscodeScreen> {
        return uiState
    }

    /**
     * Action types that do not belong to the current mode are dropped: mode 0 only handles
     * ClickActionB and every other mode only handles ClickEvent.
     */
    override fun send(action: ClickAction) {
        when (mode) {
            0 -> if (action is ClickActionB) {
                when (action) {
                    CheckResult -> router.publishResult(PasscodeResult())
                    // Backspace is only honoured while the code is not yet complete.
                    ClickBackspace -> if ((mutableState.value as AuthDataModel).code.length < 6) {
                        mutableState.update {
                            val b0 = it as AuthDataModel
                            b0.copy(code = b0.code.dropLast(1))
                        }
                    }
                    ClickFingerprint -> launch(block = LayerScope(this, null, 1))
                    is ClickNumberB -> launch(block = CoroutineTask(this, action.number, null, 27))
                    Clear -> launch(block = LayerScope(this, null, 2))
                    ChartDataSource -> launch(block = LayerScope(this, null, 3))
                    // Clearing result makes buildSetupState return no dialog, which closes the
                    // prompt or alert that is showing.
                    ClickDelete -> mutableState.update { (it as AuthDataModel).copy(result = null) }
                    Keyed -> launch(block = LayerScope(this, null, 0))
                    // PackageCollector and CipherUtil are two of the callbacks handed to the
                    // biometric prompt in buildSetupState, so these branches dismiss that prompt.
                    PackageCollector -> mutableState.update { (it as AuthDataModel).copy(result = null) }
                    CipherUtil -> mutableState.update { (it as AuthDataModel).copy(result = null) }
                    is PassCheckOutcomeImpl -> launch(block = ScreenEffectCoroutine(this, action.cipher, null, 20))
                    // ClickRetry is the secondary button of the SessionExpired alert.
                    ClickRetry -> launch(block = LayerScope(this, null, 4))
                }
            }
            else -> if (action is ClickEvent) {
                when (action) {
                    ClickBack -> router.publishResult(PasscodeResult())
                    // Backspace is only honoured while the code is not yet complete.
                    KeyCheckException -> if ((mutableState.value as PasscodeDataModel).code.length < 6) {
                        mutableState.update {
                            val x1 = it as PasscodeDataModel
                            x1.copy(code = x1.code.dropLast(1))
                        }
                    }
                    is ClickNumber -> launch(block = CoroutineTask(this, action.number, null, 29))
                    SliderHolder -> launch(block = Account2(this, null, 0))
                    SliderState -> launch(block = ObserveBinding(this, null, 17))
                    LoadingResult -> {
                        // Removes the overlay before publishing the result. LoadingResult is every
                        // callback of the login-flow prompt, so any prompt outcome ends the
                        // screen.
                        mutableState.update { (it as PasscodeDataModel).copy(overlay = null) }
                        router.publishResult(PasscodeResult())
                    }
                    is LookupCode -> launch(block = VellaToOrderTask(this, action.cipher, null, 5))
                    // Envelope is the secondary button of the LoginSessionExpired alert.
                    Envelope -> launch(block = Account2(this, null, 1))
                }
            }
        }
    }

    /**
     * Maps an AuthDataModel snapshot to the screen. For example, code "123" in Input gives 3
     * filled dots, PasscodeDots.Progress, an enabled keyboard and a visible backspace. The same
     * code in Progress hides the error and passes false for the keyboard flags.
     */
    fun buildSetupState(state: AuthDataModel): PasscodeScreen {
        val zVar = ResourceText.of(R.string.passcode_login_message)
        val error = state.code.length
        val stateIsProgress = (state.state == AuthState.Progress)
        val passcodeDots = when (state.state) {
            AuthState.Success -> PasscodeDots.Success
            AuthState.Failure -> PasscodeDots.Failure
            // Progress and Input share one dot style; only Success and Failure change it.
            AuthState.Progress, AuthState.Input -> PasscodeDots.Progress
        }
        // Gives the indicator the ChartDataSource action, which send turns into a LayerScope
        // launch with selector 3.
        val indicator = PasscodeIndicator(error, stateIsProgress, passcodeDots, ChartDataSource)
        // Hides the error text while a check is running.
        val labeled3 = if (stateIsProgress) null else state.error
        val z2 = state.state == AuthState.Input
        val z3 = state.isBiometricsEnabled
        val z4 = state.code.length > 0
        val zVar2 = state.state == AuthState.Input
        // The backspace flag needs both a non-empty code and the Input state, so an empty code or
        // a running check hides it.
        val shouldResetCallback = PasscodeKeyboard(z2, z3, z4 && zVar2, ValueMapper(8), ClickFingerprint, ClickBackspace)
        val error2 = state.result
        // Picks one dialog for each result kind. The prompt's dismiss-style callbacks (CipherUtil,
        // PackageCollector, ClickDelete) only clear result, while Keyed launches another block.
        val alertDialog = when (error2) {
            is PassCheckData -> biometricPromptFactory.create(error2.cipher, CipherUtil, PackageCollector, Keyed, ClickDelete, ValueMapper(9))
            ClickOther -> AlertDialog2(title = ResourceText.of(R.string.passcode_fingerprint_error_alert_title), message = ResourceText.of(R.string.passcode_fingerprint_error_alert_message_changed), primaryButton = TextButton2(text = ResourceText.of(R.string.button_ok)))
            FingerprintError -> AlertDialog2(title = ResourceText.of(R.string.passcode_fingerprint_error_alert_title), message = ResourceText.of(R.string.passcode_fingerprint_error_alert_message), primaryButton = TextButton2(text = ResourceText.of(R.string.button_ok)))
            SessionExpired -> AlertDialog2(title = ResourceText.of(R.string.passcode_session_expired_alert_title), message = ResourceText.of(R.string.passcode_session_expired_alert_message), primaryButton = TextButton2(text = ResourceText.of(R.string.button_ok)), secondaryButton = ClickRetry)
            null -> null
        }
        // Passes CheckResult, which send answers by publishing an empty PasscodeResult.
        return PasscodeScreen(null, zVar, indicator, labeled3, shouldResetCallback, CheckResult, null, null, alertDialog)
    }

    /**
     * Follows the same mapping as buildSetupState, but for PasscodeDataModel. There is never a
     * biometric key here: the second keyboard flag is always false and the fingerprint action is
     * ClickNone.
     */
    fun buildLoginState(state: PasscodeDataModel): PasscodeScreen {
        val zVar = ResourceText.of(R.string.passcode_login_message)
        val error = state.code.length
        val stateIsProgress = (state.state == KeyValueEvent.Progress)
        val passcodeDots = when (state.state) {
            KeyValueEvent.Success -> PasscodeDots.Success
            KeyValueEvent.Failure -> PasscodeDots.Failure
            KeyValueEvent.Progress, KeyValueEvent.Input -> PasscodeDots.Progress
        }
        // Gives the indicator SliderState, which send turns into an ObserveBinding launch.
        val indicator = PasscodeIndicator(error, stateIsProgress, passcodeDots, SliderState)
        val labeled3 = if (stateIsProgress) null else state.error
        val shouldResetCallback = PasscodeKeyboard(state.state == KeyValueEvent.Input, false, state.code.length > 0 && state.state == KeyValueEvent.Input, ValueMapper(12), ClickNone, KeyCheckException)
        val alertDialog = when (val overlay = state.overlay) {
            is CipherPrompt -> biometricPromptFactory.create(overlay.cipher, LoadingResult, LoadingResult, LoadingResult, LoadingResult, ValueMapper(13))
            LoginSessionExpired -> AlertDialog2(title = ResourceText.of(R.string.passcode_session_expired_alert_title), message = ResourceText.of(R.string.passcode_session_expired_alert_message), primaryButton = TextButton2(text = ResourceText.of(R.string.button_ok)), secondaryButton = Envelope)
            null -> null
        }
        return PasscodeScreen(null, zVar, indicator, labeled3, shouldResetCallback, ClickBack, null, null, alertDialog)
    }

    /**
     * Delegates to the injected provider, so cancelling that scope also cancels every block
     * launched from send and the constructors.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
