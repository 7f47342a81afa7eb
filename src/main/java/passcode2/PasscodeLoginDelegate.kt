/*
 * Drives the passcode login screen from one MutableStateFlow of PasscodeScreenDataModel. flow()
 * exposes uiState, which buildScreenState derives from that flow. send either edits the state
 * directly (overlay, erasing a digit) or launches a step object that receives this delegate, so
 * those steps run in the injected coroutine scope and work on the same state. Every dialog button
 * and biometric prompt callback is itself an action that comes back through send, which is how
 * overlays chain into each other.
 */
package passcode2

import passcode2.ClickAction
import app.sync5.BiometricPromptFactory
import buttons.ButtonSize2
import buttons.ButtonType3
import com.miralio.android.pa.R
import common.createLogger
import textbutton.TextButton2
import app.details.LockedRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.screens.ValueMapper
import app.security.SessionRecord
import app.theme.ResultRouter
import app.core.util.CoreUtils
import app.theme5.ResourceText
import routing.resetCallback
import app.pin.options.LorriNexOption
import app.billing.LorriNexDurationText
import analytics4.EventSink
import passcode.AlertDialog2
import passcode.BrandLogo
import app.ui4.DotsAppearance
import passcode.PasscodeDots
import passcode.PasscodeKeyboard
import passcode.PasscodeScreen
import app.auth.BiometricStateProvider
import app.auth.BiometricStatusChecker
import app.auth.LoginManagerHolder
import app.auth.LoginRepositoryHolder
import app.auth.LogoutAction

internal class PasscodeLoginDelegate(
    private val coroutineScope: CoroutineScope,
    private val router: ResultRouter,
    private val entryNavigator: LockedRunner,
    private val loginUseCase: LoginManagerHolder,
    private val offlineLogoutUseCase: LogoutAction,
    private val getLorriNexOptionUseCase: LoginRepositoryHolder,
    private val getCipherToDecryptUseCase: BiometricStateProvider,
    private val disableBiometricsUseCase: BiometricStatusChecker,
    private val biometricPromptFactory: BiometricPromptFactory,
    private val lorriNexTextsFactory: LorriNexDurationText,
    private val performanceMetrics: SessionRecord,
    analytics: EventSink,
) : ClickSource, CoroutineScope by coroutineScope {
    /**
     * Logs the failures that launchTimed does not rethrow.
     */
    private val logger = createLogger("LoginViewModelDelegate")

    /**
     * Starts with no digits, in Input status, with biometrics hidden and no overlay.
     * buildScreenState reads every one of these fields.
     */
    private val state = MutableStateFlow(
        PasscodeScreenDataModel(
            code = "",
            state = ValidationStatus.Input,
            isBiometricsEnabled = false,
            error = null,
            overlay = null,

        )
    )

    /**
     * The initial value is built synchronously from state.value, so flow() returns a complete
     * screen before the mapped flow emits anything.
     */
    private val uiState: StateFlow<PasscodeScreen> = state
        .map { buildScreenState(it) }
        .stateIn(
            scope = coroutineScope,
            started = j22.e2_2.b,
            initialValue = buildScreenState(state.value)
        )

    /**
     * Records the screen view and at once launches the auth step, the same step that the
     * fingerprint button launches again.
     */
    init {
        CoreUtils.trackScreen(analytics, "passcode_login")
        launch(block = PasscodeLoginAuthStep(this))
    }

    override fun flow(): StateFlow<PasscodeScreen> = uiState

    override fun send(action: ClickAction) {
        // Actions of any other type are ignored, so the when below only has to cover
        // PasscodeLoginAction cases.
        if (action !is PasscodeLoginAction) {
            return
        }
        when (action) {
            is PassCheckCipherStep ->
                launch(block = PasscodeLoginNavigateTask(this, action.cipher))

            // The skip button's click event is accepted but does nothing here.
            LorriNexAction -> Unit

            // The recovery button leads here. Setting the BroadcastHub overlay makes
            // buildScreenState show the logout confirmation dialog.
            SecureSettingsCheck -> {
                state.update { it.copy(overlay = BroadcastHub) }
            }

            AllowedInstallers -> {
                // Erasing works only below six digits, so a full code cannot be trimmed. For
                // example, "123" becomes "12", and an empty code stays empty.
                if (state.value.code.length < 6) {
                    state.update { it.copy(code = it.code.dropLast(1)) }
                }
            }

            is ClickNumberA -> {
                // Each digit press runs in its own coroutine, carrying the pressed number.
                launch(block = PasscodeLoginAppendDigit(this, action.number))
            }

            // The screen's back event is wired to this action.
            PackageInfoDescriptor -> {
                router.resetCallback()
            }


            FingerprintButtonClick -> {
                launch(block = PasscodeLoginAuthStep(this))
            }

            SuspiciousNames -> {
                launch(block = PasscodeLoginClearState(this))
            }


            // ArrayEvent, ContextState and FragmentMap are the biometric prompt's failed, canceled
            // and authenticated callbacks, and each one only removes the overlay.
            ArrayEvent -> {
                state.update { current ->
                    current.copy(overlay = null)
                }
            }


            // BaseTask is the dismiss event of every alert dialog and also the cancel button of
            // the logout dialog.
            BaseTask -> {
                launch(block = PasscodeLoginStartLogout(this))
            }


            // Only the OK button of the logout dialog sends this action.
            LogoutDialogAction -> {
                launch(block = PasscodeLoginConfirmLogout(this))
            }


            ContextState -> {
                state.update {
                    it.copy(overlay = null)
                }
            }


            FragmentMap -> {
                state.update {
                    it.copy(overlay = null)
                }
            }


            // ComposableWrapper is the biometric prompt's error callback.
            ComposableWrapper -> {
                launch(block = PasscodeLoginLogoutErrorHandler(this))
            }

            // LazyBase is the event the passcode dots send on value change.
            LazyBase -> {
                launch(block = PasscodeLoginRestart(this))
            }
        }
    }

    /**
     * Runs block in this delegate's scope. When previousEntryCouldBeFetched is false, any
     * throwable is logged and dropped. Otherwise it is rethrown and fails that coroutine.
     */
    internal fun launchTimed(
        previousEntryCouldBeFetched: Boolean,
        block: suspend () -> Unit
    ) {
        synchronized(performanceMetrics) { System.currentTimeMillis() }
        launch {
            try {
                block()
            } catch (throwable: Throwable) {
                if (previousEntryCouldBeFetched) throw throwable
                logger.error(throwable)
            }
        }
    }

    /**
     * Maps the data model to the screen and changes no state. It runs once for the initial value
     * and again for each state emission.
     */
    private fun buildScreenState(screenModel: PasscodeScreenDataModel): PasscodeScreen {
        val title = ResourceText(R.string.passcode_login_message)
        val logo = BrandLogo
        val passcodeDots = PasscodeDots(
            passcodeLength = screenModel.code.length,
            isProgressVisible = screenModel.state == ValidationStatus.Progress,
            appearance = when (screenModel.state) {
                // Input and Progress both use the progress appearance, so only Success and Failure
                // change how the dots look.
                ValidationStatus.Input -> DotsAppearance.Progress
                ValidationStatus.Progress -> DotsAppearance.Progress
                ValidationStatus.Success -> DotsAppearance.Success
                ValidationStatus.Failure -> DotsAppearance.Failure
            },
            onValueChange = LazyBase,
        )
        // The stored error is hidden while a check is in progress and shown in every other status.
        val errorOrDefault = if (screenModel.state == ValidationStatus.Progress) {
            null
        } else {
            screenModel.error
        }
        // The keys accept input only in Input status. Erase shows only in that status, and only
        // when there is at least one digit to remove.
        val passcodeKeyboard = PasscodeKeyboard(
            isEnabled = screenModel.state == ValidationStatus.Input,
            isBiometricVisible = screenModel.isBiometricsEnabled,
            isEraseVisible = screenModel.code.isNotEmpty() && screenModel.state == ValidationStatus.Input,
            digits = ValueMapper(10),
            onBiometricClick = FingerprintButtonClick,
            onEraseClick = AllowedInstallers,
        )
        val lorriNexRepository = getLorriNexOptionUseCase.repository
        // The skip button appears only when the repository allows it, labelled with the formatted
        // duration. Otherwise lorriNexButton stays null and no button is built.
        val lorriNexOption = if (!lorriNexRepository.isLorriNexAllowed()) {
            null
        } else {
            LorriNexOption(lorriNexRepository.getLorriNexDuration())
        }
        val lorriNexButton = lorriNexOption?.let {
            TextButton2(
                labelText = ResourceText(
                    R.string.passcode_login_skip_pin_button_label,
                    arrayOf(lorriNexTextsFactory.formatOption(lorriNexOption)),
                ),
                buttonType = ButtonType3.TERTIARY,
                buttonSize = ButtonSize2.MEDIUM,
                onClickEvent = LorriNexAction
            )
        }
        val recoveryButton = TextButton2(
            labelText = ResourceText(R.string.passcode_login_recovery_button_label),
            buttonType = ButtonType3.TERTIARY,
            buttonSize = ButtonSize2.MEDIUM,
            onClickEvent = SecureSettingsCheck,
        )
        // A null overlay shows nothing. Each overlay kind maps to one prompt or dialog, whose
        // callbacks are actions that come back through send.
        val overlay = screenModel.overlay?.let {
            when (it) {
                is BiometricCipherResult -> biometricPromptFactory.create(
                    cipher = it.cipher,
                    onAuthenticated = FragmentMap,
                    onCanceled = ContextState,
                    onError = ComposableWrapper,
                    onFailed = ArrayEvent,
                    result = ValueMapper(11),
                )

                // BoxMeasurer and ResetValidationTransform share the fingerprint error title but
                // show different messages. Dismissing either dialog sends BaseTask.
                BoxMeasurer -> {
                    AlertDialog2(
                        title = ResourceText(R.string.passcode_fingerprint_error_alert_title),
                        message = ResourceText(R.string.passcode_fingerprint_error_alert_message_changed),
                        primaryAction = TextButton2(
                            labelText = ResourceText(R.string.button_ok)
                        ),
                        onDismissEvent = BaseTask,
                    )
                }

                ResetValidationTransform -> AlertDialog2(
                    title = ResourceText(R.string.passcode_fingerprint_error_alert_title),
                    message = ResourceText(R.string.passcode_fingerprint_error_alert_message),
                    primaryAction = TextButton2(
                        labelText = ResourceText(R.string.button_ok)
                    ),
                    onDismissEvent = BaseTask,
                )

                // Dismissing the session-expired dialog sends SuspiciousNames, not BaseTask.
                SessionExpiredMarker -> AlertDialog2(
                    title = ResourceText(R.string.passcode_session_expired_alert_title),
                    message = ResourceText(R.string.passcode_session_expired_alert_message),
                    primaryAction = TextButton2(
                        labelText = ResourceText(R.string.button_ok)
                    ),
                    onDismissEvent = SuspiciousNames,
                )

                // The logout confirmation sends LogoutDialogAction on OK, while both cancel and
                // dismiss send BaseTask.
                BroadcastHub -> AlertDialog2(
                    title = ResourceText(R.string.passcode_logout_alert_title),
                    message = ResourceText(R.string.passcode_logout_alert_message),

                    onDismissEvent = BaseTask,
                    primaryAction = TextButton2(
                        labelText = ResourceText(R.string.button_ok),
                        onClickEvent = LogoutDialogAction,
                    ),
                    secondaryAction = TextButton2(
                        labelText = ResourceText(R.string.button_cancel),
                        onClickEvent = BaseTask,
                    ),
                )
            }
        }

        return PasscodeScreen(
            logo = logo,
            title = title,
            passcodeDots = passcodeDots,
            error = errorOrDefault,
            passcodeKeyboard = passcodeKeyboard,
            onBackEvent = PackageInfoDescriptor,
            overlay = overlay,
            lorriNexButton = lorriNexButton,
            recoveryButton = recoveryButton,
        )
    }
}
