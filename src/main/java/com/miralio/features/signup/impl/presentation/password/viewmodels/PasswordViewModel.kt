/*
 * Validates the typed password and drives the sign-up password screen. Each `onChangePassword`
 * call runs the validator, wraps the violation set in `PasswordValidationResult`, and pushes a
 * button-enabled flag and three hint states into `StateFlow`s. `onClickContinueButton` copies the
 * last stored password into the shared `SignUpContext`, runs `register` on the IO dispatcher, and
 * then closes the router with its result or sets an error status. Until `onChangePassword` has
 * been called, continuing uses an empty password.
 */
package com.miralio.features.signup.impl.presentation.password.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.signup.impl.presentation.flow.routers.SignUpRouter
import com.miralio.features.signup.impl.presentation.password.models.HintState
import com.miralio.pa.data.validator.PasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PasswordViewModel @Inject constructor(
    private val router: SignUpRouter,
    private val context: SignUpContext,
    private val validator: PasswordValidator,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    val caseHint: Flow<HintState>
        get() = caseHintFlow
    val countHint: Flow<HintState>
        get() = countHintFlow
    val symbolsHint: Flow<HintState>
        get() = symbolsHintFlow
    /**
     * Holds the text from the most recent `onChangePassword` call and is the value
     * `onClickContinueButton` sends.
     */
    var password: String = ""
        private set
    /**
     * The initial values keep the button disabled and all hints neutral until the first change
     * arrives.
     */
    private val isButtonEnabledFlow = MutableStateFlow(false)
    private val countHintFlow = MutableStateFlow(HintState.NEUTRAL)
    private val caseHintFlow = MutableStateFlow(HintState.NEUTRAL)
    private val symbolsHintFlow = MutableStateFlow(HintState.NEUTRAL)

    val isButtonEnabled: Flow<Boolean>
        get() = isButtonEnabledFlow

    fun onChangePassword(password: String) {
        this.password = password
        // Every property of the result is computed from this single violation set, so all four
        // outputs always reflect the same input.
        val validationResult = PasswordValidationResult(validator.validate(password))
        isButtonEnabledFlow.value = validationResult.isValid()
        countHintFlow.value =
            if (validationResult.isLengthValid()) HintState.SUCCESS else HintState.NEUTRAL
        caseHintFlow.value =
            if (validationResult.isCaseValid()) HintState.SUCCESS else HintState.NEUTRAL
        // The `ERROR` branch is checked first, so an `ALLOWED_SYMBOLS` violation shows an error
        // even when `areSymbolsValid` would also be true.
        symbolsHintFlow.value = when {
            validationResult.hasUnsupportedSpecialSymbols() -> HintState.ERROR
            validationResult.areSymbolsValid() -> HintState.SUCCESS
            else -> HintState.NEUTRAL
        }
    }

    fun onClickContinueButton() {
        viewModelScope.launch {
            // Loading is shown before the password is copied into the shared context and before
            // registration starts.
            status.value = ViewStatus.Loading
            context.password = password
            try {
                // `register` runs on the IO dispatcher, while `router.close` runs back in
                // `viewModelScope`'s context once it returns.
                val result = withContext(dispatchers.io) { context.register() }
                router.close(result)
            } catch (error: Throwable) {
                logger.error(error)
                status.value = ViewStatus.Error(error)
            }
        }
    }

    /**
     * Maps the validator's violation set to screen checks; an empty set means every rule passes.
     */
    class PasswordValidationResult(val violations: Set<PasswordValidator.Violation>) {
        fun isValid(): Boolean {
            return violations.isEmpty()
        }

        fun isLengthValid(): Boolean {
            return !violations.contains(PasswordValidator.Violation.MIN_LENGTH) &&
                !violations.contains(PasswordValidator.Violation.MAX_LENGTH)
        }

        fun isCaseValid(): Boolean {
            return !violations.contains(PasswordValidator.Violation.LOWER_CASE) &&
                !violations.contains(PasswordValidator.Violation.UPPER_CASE)
        }

        /**
         * Only one letter case is required here. For example, lowercase letters, digits and
         * symbols with no uppercase give `{UPPER_CASE}`, so `isCaseValid` is false while this
         * returns true.
         */
        fun areSymbolsValid(): Boolean {
            val isSomeCaseValid =
                !violations.contains(PasswordValidator.Violation.LOWER_CASE) ||
                    !violations.contains(PasswordValidator.Violation.UPPER_CASE)
            return !violations.contains(PasswordValidator.Violation.DIGITS) &&
                !violations.contains(PasswordValidator.Violation.SPECIAL_SYMBOLS) &&
                isSomeCaseValid
        }

        /**
         * Only the `ALLOWED_SYMBOLS` violation leads to the error hint; the other violations yield
         * neutral or success.
         */
        fun hasUnsupportedSpecialSymbols(): Boolean {
            return violations.contains(PasswordValidator.Violation.ALLOWED_SYMBOLS)
        }
    }
}
