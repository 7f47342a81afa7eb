/*
 * Drives a two-step passcode setup screen: digit events from onEvent fill a Code, the first
 * complete entry is saved after a freeze delay, and a second complete entry is compared with it. A
 * match stores the passcode with the auth tokens on the IO dispatcher, then either asks the view
 * for a biometrics prompt with an encrypting cipher or sends a result; a mismatch returns to the
 * first step. State lives in private MutableStateFlows exposed as read-only Flows. Coroutines run
 * in the injected scope, which the class delegates to.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels.delegates

import com.miralio.android.pa.api.model.AuthTokens
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Text
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.impl.R
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToEncryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase
import com.miralio.features.passcode.impl.domain.usecases.LogoutUseCase
import com.miralio.features.passcode.impl.domain.usecases.SetupBiometricsUseCase
import com.miralio.features.passcode.impl.domain.usecases.SetupPasscodeUseCase
import com.miralio.features.passcode.impl.presentation.models.Code
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.RightIcon
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * passcodeLength only sizes the Code; passcodeFreezeDuration is the pause, in milliseconds, after
 * each full entry before the next step begins.
 */
internal class SetupPasscodeViewModelDelegate(
    private val tokens: AuthTokens,
    passcodeLength: Int,
    private val passcodeFreezeDuration: Long,
    private val logout: LogoutUseCase,
    private val setupPasscode: SetupPasscodeUseCase,
    private val setupBiometrics: SetupBiometricsUseCase,
    private val isBiometricsAvailable: IsBiometricsAvailableUseCase,
    private val getCipherToEncrypt: GetCipherToEncryptUseCase,
    coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) : ViewModelDelegate, CoroutineScope by coroutineScope {

    private val logger = Logger.get(this)

    private val rightIcon = MutableStateFlow<RightIcon?>(null)

    private val message = MutableStateFlow<Text>(
        Text.Resource(R.string.passcode_set_message_enter)
    )

    private val _codeState = MutableStateFlow<CodeState?>(null)

    private val _error = MutableStateFlow<Text?>(null)

    private val loaderVisible = MutableStateFlow(false)

    /**
     * Holds one-shot view actions. consumeAction sets it back to null, so the StateFlow does not
     * keep an already-handled action as its current value.
     */
    private val _actions = MutableStateFlow<ViewAction?>(null)

    private val _onActivityResult = PublishMutableFlow<PasscodeResult>()

    /**
     * The change callback maps each new value to view state: "123" gives the DELETE icon and
     * CodeState.Default(3), "" gives no icon and Default(0), and null gives no icon and
     * CodeState.Error.
     */
    private val code = Code(
        "",
        false,
        passcodeLength,
        { newValue: String? ->
            rightIcon.value = if (newValue.isNullOrEmpty()) null else RightIcon.DELETE
            _codeState.value = newValue?.let { CodeState.Default(newValue.length) } ?: CodeState.Error
        }
    )

    override val actions: Flow<ViewAction?>
        get() = _actions

    override val codeState: Flow<CodeState?>
        get() = _codeState

    override val error: Flow<Text?>
        get() = _error

    override val onActivityResult: Flow<PasscodeResult?>
        get() = _onActivityResult.asFlow()

    /**
     * Shares the live message and rightIcon flows, so later writes to them update the shown text
     * and icon without building a new style.
     */
    override val viewStyle: ViewStyle = ViewStyle.WithTitleAndMessage(
        Text.Resource(R.string.passcode_set_title),
        message,
        true,
        null,
        rightIcon
    )

    override val isLoaderVisible: Flow<Boolean>
        get() = loaderVisible

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ClickNumKey -> appendDigit(event.num)
            ViewEvent.ClickLongRightKey -> clearCode()
            ViewEvent.ClickRightKey -> removeLastDigit()
            is ViewEvent.ConsumeAction -> consumeAction()
            ViewEvent.EndAnimateError -> resetCode()
            is ViewEvent.CancelBiometricsCheck -> cancel()
            ViewEvent.FailBiometricsCheck -> onBiometricsFailed()
            is ViewEvent.PassBiometricsCheck -> onBiometricsPassed(event.cipher)
            ViewEvent.ErrorBiometricsCheck -> cancel()
            ViewEvent.ClickBack -> onBack()
            // The left key and logout have no effect during setup.
            ViewEvent.ClickLeftKey, ViewEvent.ClickLogout -> Unit
        }
    }

    /**
     * Locks input and shows the loader before launching, so digit and back events cannot change
     * the code while it is being stored.
     */
    private fun onPasscodeConfirmed() {
        code.lock()
        loaderVisible.value = true
        launch {
            kotlin.runCatching {
                withContext(dispatchers.io) {
                    setupPasscode(code.value, tokens)
                }
                // isBiometricsAvailable and getCipherToEncrypt run after withContext returns, on
                // the scope's own dispatcher. An exception from them, like one from setupPasscode,
                // ends in the onFailure branch.
                if (isBiometricsAvailable.invoke()) {
                    _actions.value = ViewAction.ShowBiometricsPrompt(getCipherToEncrypt())
                } else {
                    _onActivityResult.sendValue(PasscodeResult())
                }
            }.onFailure { e ->
                logger.error(e)
                // A null result reports failure, while PasscodeResult() reports completion.
                _onActivityResult.sendValue(null)
            }
        }
    }

    private fun onPasscodeMismatch() {
        code.lock()
        launch {
            // Keeps the full wrong entry locked for the freeze duration before resetting to the
            // first step.
            delay(passcodeFreezeDuration)
            code.unlock()
            code.resetSaved()
            code.setValue(null)
            _error.value = Text.Resource(R.string.passcode_error_not_match)
            message.value = Text.Resource(R.string.passcode_set_message_enter)
            // The view reports the end of this animation as EndAnimateError, which clears the
            // code.
            _actions.value = ViewAction.AnimateWrongPasscode
        }
    }

    private fun onFirstPasscodeEntered() {
        code.lock()
        launch {
            // Same pause as the mismatch path. save is called before clear, so the first entry
            // remains available to matchesSaved in submitCodeIfComplete.
            delay(passcodeFreezeDuration)
            code.unlock()
            code.save()
            code.clear()
            message.value = Text.Resource(R.string.passcode_message_reenter)
        }
    }

    private fun cancel() {
        _onActivityResult.sendValue(PasscodeResult())
    }

    private fun onBiometricsFailed() {
    }

    /**
     * Runs after the view's biometrics prompt succeeds with the cipher from ShowBiometricsPrompt.
     * code.value is still the confirmed passcode because the code stays locked.
     */
    private fun onBiometricsPassed(cipher: Cipher) {
        launch {
            runCatching {
                withContext(dispatchers.io) {
                    setupBiometrics.invoke(code.value, cipher)
                }
                _onActivityResult.sendValue(PasscodeResult())
            }.onFailure { e ->
                logger.error(e)
                _onActivityResult.sendValue(null)
            }
        }
    }

    private fun onBack() {
        // On the confirm step, back returns to the first step. On the first step, it logs out and
        // closes. While the confirmed passcode is being set up, back is ignored.
        if (loaderVisible.value) return
        if (code.hasSaved()) {
            code.resetSaved()
            code.clear()
            _error.value = null
            message.value = Text.Resource(R.string.passcode_set_message_enter)
        } else {
            // Logout runs in a new scope on the IO dispatcher, outside the delegate's scope. The
            // null result below is sent without waiting for logout to finish.
            CoroutineScope(dispatchers.io).launch {
                kotlin.runCatching {
                    logout()
                }.onFailure { e ->
                    logger.error(e)
                }
            }

            _onActivityResult.sendValue(null)
        }
    }

    private fun clearCode() {
        if (code.isLocked) return
        code.clear()
    }

    private fun appendDigit(num: String) {
        // The isComplete guard stops input past passcodeLength. For example, a fifth key press on
        // a 4-digit code is dropped.
        if (code.isLocked || code.isComplete) return
        code.append(num)
        // Typing again hides any mismatch error.
        _error.value = null
        if (code.isComplete) {
            submitCodeIfComplete()
        }
    }

    private fun removeLastDigit() {
        if (code.isLocked) return
        code.removeLast()
    }

    private fun consumeAction() {
        _actions.value = null
    }

    private fun resetCode() {
        code.clear()
    }

    /**
     * No saved entry means this is step one. Otherwise the entry is checked against the saved one.
     */
    private fun submitCodeIfComplete() {
        if (!code.hasSaved()) {
            onFirstPasscodeEntered()
        } else {
            if (code.matchesSaved()) {
                onPasscodeConfirmed()
            } else {
                onPasscodeMismatch()
            }
        }
    }
}
