/*
 * Runs a passcode login screen with two ways in: digits typed into a fixed-length Code, or a
 * biometric cipher fetched at start or from the right key. State flows for the right icon, the
 * code dots, the loader and one pending view action feed the view, and screen results go out
 * through a publish flow. Each login locks the code until its use case answers. A false answer
 * counts as a failed attempt, and running out of attempts logs out offline and sends a null
 * result.
 */
package com.miralio.features.passcode.impl.presentation.viewmodels.delegates

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.annotation.StringRes
import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.Text
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.passcode.api.presentation.models.PasscodeResult
import com.miralio.features.passcode.impl.R
import com.miralio.features.passcode.impl.domain.usecases.DisableBiometricsUseCase
import com.miralio.features.passcode.impl.domain.usecases.GetCipherToDecryptUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsAvailableUseCase
import com.miralio.features.passcode.impl.domain.usecases.IsBiometricsEnabledUseCase
import com.miralio.features.passcode.impl.domain.usecases.LoginByCipherUseCase
import com.miralio.features.passcode.impl.domain.usecases.LoginByPasscodeUseCase
import com.miralio.features.passcode.impl.domain.usecases.OfflineLogoutUseCase
import com.miralio.features.passcode.impl.presentation.models.Code
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.RightIcon
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import com.miralio.terminal.connection.analytics.PerformanceMetrics
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoginViewModelDelegate(
    isCloseable: Boolean,
    attemptsLimit: Int,
    passcodeLength: Int,
    private val performanceMetrics: PerformanceMetrics,
    private val loginByPasscode: LoginByPasscodeUseCase,
    private val loginByCipher: LoginByCipherUseCase,
    private val offlineLogout: OfflineLogoutUseCase,
    private val isBiometricsEnabled: IsBiometricsEnabledUseCase,
    private val isBiometricsAvailable: IsBiometricsAvailableUseCase,
    private val getCipherToDecrypt: GetCipherToDecryptUseCase,
    private val disableBiometrics: DisableBiometricsUseCase,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) : ViewModelDelegate, CoroutineScope by coroutineScope {

    /**
     * Counts down once per failed passcode or biometric check. With a limit of 3, the third
     * failure takes it from 1 to 0, which triggers the offline logout.
     */
    private var attemptsLeft = attemptsLimit
    private val logger = Logger.get(this)

    private val rightIconState = MutableStateFlow<RightIcon?>(null)
    private val _codeState = MutableStateFlow<CodeState?>(null)
    private val loaderVisible = MutableStateFlow(false)
    /**
     * Holds a single pending action that stays set until the view sends ConsumeAction, so a newer
     * action overwrites one that has not been consumed.
     */
    private val _actions = MutableStateFlow<ViewAction?>(null)
    private val activityResults = PublishMutableFlow<PasscodeResult>()

    /**
     * Runs on each code change. For example "12" gives the DELETE icon and Default(filled = 2).
     * Null marks a wrong code and gives CodeState.Error, while null or empty shows the biometrics
     * icon only when biometrics are enabled.
     */
    private val code = Code("", false, passcodeLength) {
        rightIconState.value = when {
            !it.isNullOrEmpty() -> RightIcon.DELETE
            isBiometricsEnabled() -> RightIcon.BIOMETRICS
            else -> null
        }

        _codeState.value = when (it) {
            null -> CodeState.Error
            else -> CodeState.Default(filled = it.length)
        }
    }

    override val viewStyle: ViewStyle = ViewStyle.WithLogo(
        isCloseable = isCloseable,
        leftText = Text.Resource(R.string.passcode_set_recovery_button_label),
        rightIcon = rightIconState
    )
    override val actions: Flow<ViewAction?>
        get() = _actions
    override val codeState: Flow<CodeState?>
        get() = _codeState

    /**
     * On start, the prompt opens only if a cipher could be obtained. Otherwise the icon is left to
     * the Code callback.
     */
    init {
        launch {
            obtainBiometricsCipher()?.also {
                rightIconState.value = RightIcon.BIOMETRICS
                _actions.value = ViewAction.ShowBiometricsPrompt(it)
            }
        }
    }

    override fun onEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.ClickBack -> dismiss()

            ViewEvent.ClickLeftKey -> showLogoutAlert()
            ViewEvent.ClickLogout -> logout()

            ViewEvent.ClickRightKey -> handleRightKey()
            ViewEvent.ClickLongRightKey -> clearCode()
            is ViewEvent.ClickNumKey -> appendDigit(event.num)

            is ViewEvent.PassBiometricsCheck -> loginByBiometrics(event.cipher)
            ViewEvent.FailBiometricsCheck -> onBiometricsFailed()
            ViewEvent.ErrorBiometricsCheck -> onBiometricsErrorCheck()
            // Cancelling the prompt costs no attempt and changes no state.
            ViewEvent.CancelBiometricsCheck -> Unit

            is ViewEvent.ConsumeAction -> consumeAction()

            ViewEvent.EndAnimateError -> onAnimateErrorEnd()
        }
    }

    private fun dismiss() {
        // A null result closes the screen without a login.
        activityResults.sendValue(null)
    }

    private fun showLogoutAlert() {
        // While a login is in flight the code is locked and this key is ignored.
        if (code.isLocked) return

        _actions.value = ViewAction.ShowLogoutAlert
    }

    private fun logout() = launch {
        performOfflineLogout()
        activityResults.sendValue(PasscodeResult(loggedOut = true))
    }

    private fun clearCode() {
        if (code.isLocked) return

        code.clear()
    }

    private fun appendDigit(num: String) {
        // Stops input past passcodeLength and during a login, so a login starts only once per
        // complete code.
        if (code.isLocked || code.isComplete) return

        code.append(num)
        if (code.isComplete) {
            login(false) { loginByPasscode(code.value) }
        }
    }

    private fun handleRightKey() {
        if (code.isLocked) return

        // What the right key does depends on the icon currently shown. With no icon it does
        // nothing.
        when (rightIconState.value) {
            RightIcon.DELETE -> code.removeLast()
            RightIcon.BIOMETRICS -> launch {
                obtainBiometricsCipher()?.also {
                    _actions.value = ViewAction.ShowBiometricsPrompt(it)
                }
            }
            else -> {
            }
        }
    }

    private fun loginByBiometrics(cipher: Cipher) {
        login(true) { loginByCipher(cipher) }
    }

    private fun login(byBiometrics: Boolean, action: suspend () -> Boolean) {
        performanceMetrics.registerLoginClicked()
        // The code is locked before the coroutine starts, so key presses made while the request
        // runs are dropped.
        code.lock()

        launch {
            loaderVisible.value = true
            try {
                // The use case runs on the IO dispatcher and returns true for success. On success
                // the code stays locked and the loader stays visible while the result is sent.
                if (withContext(dispatchers.io) { action() }) {
                    activityResults.sendValue(PasscodeResult(passedByBiometrics = byBiometrics))
                } else {
                    // The code is unlocked first, because onFailedAttempt writes null into it to
                    // show the error state.
                    code.unlock()
                    loaderVisible.value = false

                    onFailedAttempt()
                }
            } catch (error: ForbiddenException) {
                logger.error(error)
                // A ForbiddenException leaves the code locked and the loader visible, and only the
                // session-expired alert is shown.
                _actions.value = ViewAction.ShowSessionExpiredAlert
            } catch (error: Throwable) {
                logger.error(error)
                // Any other error resets the input and shows a generic error without spending an
                // attempt.
                code.unlock()
                code.clear()
                loaderVisible.value = false
                _actions.value = ViewAction.ShowGenericError(error)
            }
        }
    }

    private fun consumeAction() {
        _actions.value = null
    }

    private fun onAnimateErrorEnd() {
        // Runs after the wrong-code animation. Clearing the code returns the state from Error to
        // Default with zero filled.
        code.clear()
    }

    override val isLoaderVisible: Flow<Boolean> get() = loaderVisible

    /**
     * Never emits.
     */
    override val error: Flow<Text>
        get() = emptyFlow()

    override val onActivityResult: Flow<PasscodeResult?>
        get() = activityResults.asFlow()

    private fun onBiometricsErrorCheck() = launch {
        showBiometricsAlert(R.string.passcode_fingerprint_error_alert_message)
    }

    private fun showBiometricsAlert(@StringRes message: Int) {
        // Biometrics are turned off, so the icon falls back to DELETE when digits remain or to no
        // icon when the code is empty.
        disableBiometrics()
        rightIconState.value = if (code.isNotEmpty) RightIcon.DELETE else null
        _actions.value = ViewAction.ShowBiometricsAlert(Text.Resource(message))
    }

    /**
     * A failed biometric match uses up the same attempts as a wrong passcode.
     */
    private fun onBiometricsFailed() = launch { onFailedAttempt() }

    private suspend fun onFailedAttempt() {
        attemptsLeft--
        if (attemptsLeft == 0) {
            // After logging out, a null result closes the screen the same way dismiss does.
            performOfflineLogout()
            activityResults.sendValue(null)
        } else {
            // A null value puts the state into Error through the Code callback. The view then
            // animates, and EndAnimateError clears the code.
            code.setValue(null)
            _actions.value = ViewAction.AnimateWrongPasscode
        }
    }

    private suspend fun obtainBiometricsCipher(): Cipher? = withContext(dispatchers.io) {
        try {
            when {
                // A cipher is requested only when biometrics are both enabled and available.
                // Otherwise the result is null and no prompt is shown.
                isBiometricsEnabled() && isBiometricsAvailable() -> {
                    getCipherToDecrypt()
                }
                else -> null
            }
        } catch (error: KeyPermanentlyInvalidatedException) {
            // An invalidated key disables biometrics and shows the alert that the enrolled
            // biometrics changed, and no prompt follows.
            showBiometricsAlert(R.string.passcode_fingerprint_error_alert_message_changed)
            null
        } catch (error: Throwable) {
            // Any other failure is logged wrapped with context and yields null, so the user can
            // only type the passcode.
            logger.error(RuntimeException("Could not get the cipher", error))
            null
        }
    }

    private suspend fun performOfflineLogout() {
        // Used by both logout paths. Callers send their result only after this returns.
        withContext(dispatchers.io) {
            offlineLogout()
        }
    }
}
