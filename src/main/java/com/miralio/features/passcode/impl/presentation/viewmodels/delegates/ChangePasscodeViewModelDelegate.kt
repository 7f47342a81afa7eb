/*
 * Drives a passcode change screen in three steps: the user enters the current passcode, which is
 * checked on the io dispatcher, then types a new passcode and repeats it to confirm. Key and
 * navigation events arrive through onEvent, digits collect in the shared Code object, and a
 * completed code calls submit. submit picks the step from newPasscode and from whether Code holds
 * a saved first entry. While a check, freeze or change is running, Code is locked, so key presses
 * are ignored. The outcome is published on the result flow, after an optional biometrics
 * enrollment.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels.delegates

import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Text
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.impl.R
import com.miralio.features.passcode.impl.domain.usecases.ChangePasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.CheckPasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToEncryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase
import com.miralio.features.passcode.impl.domain.usecases.OfflineLogoutUseCase
import com.miralio.features.passcode.impl.domain.usecases.SetupBiometricsUseCase
import com.miralio.features.passcode.impl.presentation.models.Code
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.RightIcon
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Coroutines run in the injected scope, so cancelling that scope also cancels pending freezes,
 * checks and changes. attemptsLimit is a var because every wrong current passcode decrements it.
 */
internal class ChangePasscodeViewModelDelegate(
    private var attemptsLimit: Int,
    passcodeLength: Int,
    passcodeFreezeDuration: Long,
    changePasscode: ChangePasscodeUseCase,
    checkPasscode: CheckPasscodeUseCase,
    offlineLogout: OfflineLogoutUseCase,
    setupBiometrics: SetupBiometricsUseCase,
    isBiometricsAvailable: IsBiometricsAvailableUseCase,
    getCipherToEncrypt: GetCipherToEncryptUseCase,
    coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) : ViewModelDelegate, CoroutineScope by coroutineScope {

    private val freezeDuration = passcodeFreezeDuration
    private val changePasscodeUseCase = changePasscode
    private val checkPasscodeUseCase = checkPasscode
    private val offlineLogoutUseCase = offlineLogout
    private val setupBiometricsUseCase = setupBiometrics
    private val isBiometricsAvailableUseCase = isBiometricsAvailable
    private val getCipherToEncryptUseCase = getCipherToEncrypt

    private val logger = Logger.get(this)
    private val rightIcon = MutableStateFlow<RightIcon?>(null)
    private val message = MutableStateFlow<Text?>(Text.Resource(R.string.passcode_change_message_existing))
    private val _codeState = MutableStateFlow<CodeState?>(null)
    private val _error = MutableStateFlow<Text?>(null)
    private val loaderVisible = MutableStateFlow(false)
    /**
     * Holds one pending action until the view sends ConsumeAction. Resetting it to null lets an
     * equal action, such as a second AnimateWrongPasscode, be emitted again, because a state flow
     * drops a value equal to the current one.
     */
    private val _actions = MutableStateFlow<ViewAction?>(null)
    private val resultFlow = PublishMutableFlow<PasscodeResult>()

    /**
     * Set to the entry that passed checkCurrentPasscode. While it is null, a completed code counts
     * as the current passcode; after that, it counts as the new one.
     */
    private var newPasscode: String? = null

    /**
     * Every value change updates the delete icon and the code state. For example, "12" gives
     * Default(filled = 2) and shows the icon. A null value, set after a wrong entry, gives the
     * Error state.
     */
    private val code: Code = Code("", false, passcodeLength) { value ->
        rightIcon.value = RightIcon.DELETE.takeIf { value.isNullOrEmpty().not() }
        _codeState.value = value?.let { CodeState.Default(filled = it.length) } ?: CodeState.Error
    }

    override val viewStyle: ViewStyle = ViewStyle.WithTitleAndMessage(
        Text.Resource(R.string.passcode_change_title),
        message,
        true,
        null,
        rightIcon
    )

    override val actions: Flow<ViewAction?>
        get() = _actions

    override val codeState: Flow<CodeState?>
        get() = _codeState

    override val error: Flow<Text?>
        get() = _error

    override val onActivityResult: Flow<PasscodeResult?>
        get() = resultFlow.asFlow()

    override val isLoaderVisible: Flow<Boolean>
        get() = loaderVisible

    override fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.ClickBack -> onBack()
            ViewEvent.ClickLeftKey -> Unit
            ViewEvent.ClickLogout -> logout()

            is ViewEvent.ClickNumKey -> event.num.appendDigit()
            ViewEvent.ClickLongRightKey -> clearCode()
            ViewEvent.ClickRightKey -> removeDigit()

            is ViewEvent.ConsumeAction -> consumeAction()
            // Runs even while locked, once the view has finished the wrong-passcode animation.
            ViewEvent.EndAnimateError -> clearInput()

            is ViewEvent.PassBiometricsCheck -> onBiometricsPassed(event.cipher)
            is ViewEvent.CancelBiometricsCheck -> cancelResult()
            ViewEvent.FailBiometricsCheck -> onBiometricsFailed()
            ViewEvent.ErrorBiometricsCheck -> cancelResult()
        }
    }

    private fun consumeAction() {
        _actions.value = null
    }

    private fun clearCode() {
        if (code.isLocked) return

        code.clear()
    }

    /**
     * Submits as soon as the last digit lands: with passcodeLength 4, the fourth press calls
     * submit, and later presses are dropped until the code is cleared.
     */
    private fun String.appendDigit() {
        if (code.isLocked || code.isComplete) return

        code.append(this)
        _error.value = null

        if (code.isComplete) {
            submit()
        }
    }

    private fun removeDigit() {
        if (code.isLocked) return
        code.removeLast()
    }

    private fun clearInput() {
        code.clear()
    }

    private fun submit() {
        newPasscode?.let { newPasscode->
            when {
                code.hasSaved().not() -> handleFirstEntry()
                code.matchesSaved().not() -> handleMismatch()
                else -> changePasscode(newPasscode)
            }
        } ?: startSetup()
    }

    private fun onBack() {
        // With a saved entry pending, back returns to the new-passcode step instead of closing the
        // screen. While the new passcode is being set, back is ignored.
        if (loaderVisible.value && code.hasSaved()) return
        if (code.hasSaved()) {
            code.resetSaved()
            code.clear()
            _error.value = null

            message.value = Text.Resource(R.string.passcode_change_message_new_passcode)
        } else {
            resultFlow.sendValue(null)
        }
    }

    /**
     * The first argument is the verified current passcode, and the second is the confirmed entry,
     * still in code.value because the code stays locked. The loader is not hidden on this path, so
     * back remains ignored from here on.
     */
    private fun changePasscode(newPasscode: String) {
        code.lock()
        loaderVisible.value = true

        launch {
            try {
                withContext(dispatchers.io) {
                    changePasscodeUseCase(
                        newPasscode,
                        code.value
                    )
                }

                if (isBiometricsAvailableUseCase()) {
                    _actions.value = ViewAction.ShowBiometricsPrompt(cipher = getCipherToEncryptUseCase())
                } else {
                    resultFlow.sendValue(PasscodeResult())
                }
            } catch(t: Throwable) {
                // A failure in the change, the availability check or the cipher creation ends with
                // a null result.
                logger.error(t)
                resultFlow.sendValue(null)
            }
        }
    }

    private fun startSetup() {
        launch {
            // The check is launched in the delegate scope, while the delay is a child of the outer
            // job. The outer job therefore completes only after both, which takes at least
            // freezeDuration.
            listOf(checkCurrentPasscode(), launch { delay(freezeDuration) }).joinAll()
        }
    }

    /**
     * After the freeze, drops the saved first entry so that the new passcode starts over. The null
     * value shows the error state until EndAnimateError clears it.
     */
    private fun handleMismatch() {
        code.lock()

        launch {
            delay(freezeDuration)
            code.unlock()
            code.resetSaved()
            code.setValue(null)

            _error.value = Text.Resource(R.string.passcode_error_not_match)
            message.value = Text.Resource(R.string.passcode_change_message_new_passcode)
            _actions.value = ViewAction.AnimateWrongPasscode
        }
    }

    /**
     * During the freeze, the full first entry stays locked on screen. It is then saved and the
     * input is emptied for the repeat.
     */
    private fun handleFirstEntry() {
        code.lock()

        launch {
            delay(freezeDuration)
            code.unlock()
            code.save()
            code.clear()

            message.value = Text.Resource(R.string.passcode_message_reenter)
        }
    }

    /**
     * Success keeps the entry as newPasscode and moves on to the new-passcode step, and a wrong
     * entry costs one attempt.
     */
    private fun checkCurrentPasscode() = launch {
        code.lock()
        loaderVisible.value = true

        try {
            val isSuccess = withContext(dispatchers.io) {
                checkPasscodeUseCase(code.value)
            }

            if (isSuccess) {
                newPasscode = code.value

                code.unlock()
                code.clear()

                message.value = Text.Resource(R.string.passcode_change_message_new_passcode)
            } else {
                handleWrongAttempt()
            }

            loaderVisible.value = false
        } catch (e: ForbiddenException) {
            logger.error(e)
            _actions.value = ViewAction.ShowSessionExpiredAlert
        } catch (t: Throwable) {
            logger.error(t)
            code.unlock()
            code.clear()
            loaderVisible.value = false
            _actions.value = ViewAction.ShowGenericError(t)
        }
    }

    private fun logout() =
        launch(dispatchers.io) {
            // Calls the suspending helper below, which runs the use case on the io dispatcher, and
            // sends the null result only after it returns.
            offlineLogout()
            resultFlow.sendValue(null)
        }

    /**
     * Biometrics cancel or error still reports success, because the prompt only appears after the
     * passcode change has completed.
     */
    private fun cancelResult() {
        resultFlow.sendValue(PasscodeResult())
    }

    /**
     * Enrolls with code.value, which still holds the new passcode because the code stayed locked
     * after the change. A failure here sends a null result, although the passcode was already
     * changed.
     */
    private fun onBiometricsPassed(cipher: Cipher) {
        launch {
            try {
                withContext(dispatchers.io) {
                    setupBiometricsUseCase(code.value, cipher)
                }
                resultFlow.sendValue(PasscodeResult())
            } catch (t: Throwable) {
                logger.error(t)
                resultFlow.sendValue(null)
            }
        }
    }

    private fun onBiometricsFailed() {
        // Nothing to do on a failed biometrics attempt.
    }

    /**
     * With attemptsLimit 3, the first two wrong entries show the error state and animation, and
     * the third logs out offline and sends a null result.
     */
    private suspend fun handleWrongAttempt() {
        attemptsLimit--

        if (attemptsLimit != 0) {
            code.unlock()
            code.setValue(null)
            _actions.value = ViewAction.AnimateWrongPasscode
        } else {
            offlineLogout()
            resultFlow.sendValue(null)
        }
    }

    private suspend fun offlineLogout() = withContext(dispatchers.io) {
        offlineLogoutUseCase()
    }

}
