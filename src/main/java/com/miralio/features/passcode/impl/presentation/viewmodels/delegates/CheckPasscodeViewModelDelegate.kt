/*
 * Runs the screen that checks an existing passcode. View events come in through onEvent, digits
 * build up in a Code holder, and a complete code is checked on the io dispatcher. Results reach
 * the view through state flows for the right icon, the code state, the error, the loader and a
 * single pending action. A correct code either closes the router with a PasscodeResult or first
 * shows a biometrics prompt whose cipher later stores the code. Wrong codes and failed biometrics
 * share one attempt counter, and the user is logged out offline when it runs out.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels.delegates

import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Text
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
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
import com.miralio.features.passcode.impl.presentation.routers.PasscodeRouter
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class CheckPasscodeViewModelDelegate constructor(
    attemptsLimit: Int,
    passcodeLength: Int,
    private val router: PasscodeRouter,
    private val checkPasscode: CheckPasscodeUseCase,
    private val offlineLogout: OfflineLogoutUseCase,
    private val setupBiometrics: SetupBiometricsUseCase,
    private val isBiometricsAvailable: IsBiometricsAvailableUseCase,
    private val getCipherToEncrypt: GetCipherToEncryptUseCase,
    coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) : ViewModelDelegate, CoroutineScope by coroutineScope {

    private val logger = Logger.get(this)

    /**
     * Set from attemptsLimit and only lowered by handleWrongAttempt, never reset. With
     * attemptsLimit 3, the third wrong code or failed biometric check triggers the logout.
     */
    private var attemptsLeft = attemptsLimit

    private val rightIconFlow = MutableStateFlow<RightIcon?>(null)
    private val codeStateFlow = MutableStateFlow<CodeState?>(null)
    private val errorFlow = MutableStateFlow<Text?>(null)
    private val loaderVisibleFlow = MutableStateFlow(false)
    /**
     * Holds at most one pending action. A new action overwrites one that was not consumed, and the
     * view clears it with ConsumeAction. As a StateFlow it replays the current action to new
     * collectors and skips a value equal to the one it already holds.
     */
    private val actionsFlow = MutableStateFlow<ViewAction?>(null)
    private val activityResultFlow = PublishMutableFlow<PasscodeResult>()

    /**
     * The callback maps the digits it receives to view state. Null means a wrong entry and gives
     * Error with no icon. Otherwise the delete icon shows only when there is at least one digit,
     * so "12" gives Default(2) with DELETE.
     */
    private val code = Code("", false, passcodeLength) { digits ->
        rightIconFlow.value = if (digits.isNullOrEmpty()) {
            null
        } else {
            RightIcon.DELETE
        }
        codeStateFlow.value = if (digits == null) {
            CodeState.Error
        } else {
            CodeState.Default(digits.length)
        }
    }

    override val actions: Flow<ViewAction?>
        get() = actionsFlow

    override val codeState: Flow<CodeState?>
        get() = codeStateFlow

    override val error: Flow<Text?>
        get() = errorFlow

    override val isLoaderVisible: Flow<Boolean>
        get() = loaderVisibleFlow

    /**
     * Shares rightIconFlow, so icon changes from the code callback reach the view through this
     * style.
     */
    override val viewStyle: ViewStyle = ViewStyle.WithLogo(true, null, rightIconFlow)

    override val onActivityResult: Flow<PasscodeResult?>
        get() = activityResultFlow.asFlow()

    override fun onEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ClickBack -> {
                onBack()
            }
            is ViewEvent.ClickNumKey -> {
                appendDigit(event.num)
            }
            is ViewEvent.ClickLeftKey -> {
                // do nothing
            }
            is ViewEvent.ClickRightKey -> {
                deleteDigit()
            }
            is ViewEvent.ClickLongRightKey -> {
                clearCode()
            }
            is ViewEvent.ConsumeAction -> {
                consumeAction()
            }
            is ViewEvent.EndAnimateError -> {
                resetCode()
            }
            is ViewEvent.ClickLogout -> {
                logout()
            }
            is ViewEvent.PassBiometricsCheck -> {
                onBiometricsPassed(event.cipher)
            }
            is ViewEvent.CancelBiometricsCheck -> {
                cancelBiometrics()
            }
            is ViewEvent.FailBiometricsCheck -> {
                onBiometricsFailed()
            }
            is ViewEvent.ErrorBiometricsCheck -> {
                cancelBiometrics()
            }
        }
    }

    /**
     * Locks the code so the key handlers ignore input while the check runs. Only the check itself
     * moves to io; the rest runs on the delegate's scope.
     */
    private fun verifyPasscode() = launch {
        code.lock()
        loaderVisibleFlow.value = true

        try {
            val result = withContext(dispatchers.io) {
                checkPasscode(code.value)
            }

            // Because of short-circuiting, biometrics availability is queried only for a correct
            // code. The cipher comes back through PassBiometricsCheck.
            if (result && isBiometricsAvailable()) {
                actionsFlow.value = ViewAction.ShowBiometricsPrompt(getCipherToEncrypt())
            } else if (result) {
                router.close(PasscodeResult())
            } else {
                handleWrongAttempt()
            }
            loaderVisibleFlow.value = false
        } catch (e: ForbiddenException) {
            logger.error(e)

            actionsFlow.value = ViewAction.ShowSessionExpiredAlert
        } catch (e: Throwable) {
            logger.error(e)

            code.unlock()
            code.clear()

            loaderVisibleFlow.value = false

            actionsFlow.value = ViewAction.ShowGenericError(e)
        }
    }

    private fun cancelBiometrics() {
        router.close()
    }

    /**
     * setValue(null) drives the Error state through the code callback. When the view sends
     * EndAnimateError after AnimateWrongPasscode, resetCode clears the digits.
     */
    private suspend fun handleWrongAttempt() {
        attemptsLeft -= 1

        if (attemptsLeft == 0) {
            offlineLogout()
            router.close()
        } else {
            code.unlock()
            code.setValue(null)

            actionsFlow.value = ViewAction.AnimateWrongPasscode
        }
    }

    private fun onBack() {
        router.close()
    }

    private fun logout() = launch(dispatchers.io) {
        offlineLogout()
        router.close()
    }

    private fun deleteDigit() {
        if (code.isLocked) return
        code.removeLast()
    }

    private fun clearCode() {
        if (code.isLocked) return
        code.clear()
    }

    /**
     * Unlike deleteDigit and clearCode, this clears even when the code is locked.
     */
    private fun resetCode() {
        code.clear()
    }

    private fun consumeAction() {
        actionsFlow.value = null
    }

    /**
     * Digits are ignored while the code is locked or full. So verification starts once, on the
     * digit that completes the code.
     */
    private fun appendDigit(num: String) {
        if (code.isLocked || code.isComplete) return

        code.append(num)
        errorFlow.value = null
        if (code.isComplete) {
            verifyPasscode()
        }
    }

    /**
     * A failed biometric check uses up a passcode attempt.
     */
    private fun onBiometricsFailed() = launch {
        handleWrongAttempt()
    }

    /**
     * Stores the entered code with the approved cipher. If that fails, the router closes without a
     * PasscodeResult, even though the passcode was correct.
     */
    private fun onBiometricsPassed(cipher: Cipher) {
        launch {
            try {
                withContext(dispatchers.io) {
                    setupBiometrics(code.value, cipher)
                }

                router.close(PasscodeResult())
            } catch (e: Throwable) {
                logger.error(e)
                router.close()
            }
        }
    }

    /**
     * Called from coroutines on the delegate's scope and from logout's io coroutine. withContext
     * runs the use case on io in both cases.
     */
    private suspend fun offlineLogout() {
        withContext(dispatchers.io) {
            // the use case property, not this function
            offlineLogout.invoke()
        }
    }
}
