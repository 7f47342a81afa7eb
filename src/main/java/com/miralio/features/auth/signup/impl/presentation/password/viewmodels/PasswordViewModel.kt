/*
 * Drives the password step of sign-up. It validates every edit, exposes the hint and button states
 * as flows, and on continue completes registration through the shared SignUpContext. The click
 * stores the last password recorded by onChangePassword, so edits must reach the model first. A
 * successful result is published through exitActivityWithResult. A failure is logged with hashed
 * email and country tags and then shown through the inherited status flow.
 */
package com.miralio.features.auth.signup.impl.presentation.password.viewmodels

import androidx.lifecycle.viewModelScope

import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.hash.api.HashFactory
import com.miralio.commons.logger.models.Issue
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.auth.signup.api.presentation.models.SignUpResult
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState.ERROR
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState.NEUTRAL
import com.miralio.features.auth.signup.impl.presentation.password.models.HintState.SUCCESS
import com.miralio.pa.data.validator.PasswordValidator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PasswordViewModel @Inject constructor(
    internal val context: SignUpContext,
    private val validator: PasswordValidator,
    private val dispatchers: CoroutineDispatchers,
    private val hashFactory: HashFactory
) : BaseViewModel() {

    companion object {
        /**
         * Validation failures are logged at a rate of 0.001, which is roughly one in a thousand.
         * Every other error is logged at 1.0.
         */
        private const val VALIDATION_ERROR_SAMPLE_RATE = 0.001
    }

    private val isButtonEnabledFlow = MutableStateFlow(false)
    private val countHintFlow = MutableStateFlow(HintState.NEUTRAL)
    private val caseHintFlow = MutableStateFlow(HintState.NEUTRAL)
    private val symbolsHintFlow = MutableStateFlow(HintState.NEUTRAL)
    /**
     * Receives a value only when registration succeeds.
     */
    private val exitActivityWithResult = PublishMutableFlow<SignUpResult>()

    /**
     * Holds the last text passed to onChangePassword and stays empty until the first edit.
     */
    var password: String = ""
        private set

    fun getCaseHint(): Flow<HintState> = caseHintFlow
    fun getCountHint(): Flow<HintState> = countHintFlow
    fun getSymbolsHint(): Flow<HintState> = symbolsHintFlow
    fun isButtonEnabled(): Flow<Boolean> = isButtonEnabledFlow
    fun getExitActivityWithResult(): PublishMutableFlow<SignUpResult> = exitActivityWithResult

    /**
     * Revalidates the whole password on each change. The button is enabled only when there is no
     * violation at all, so an unsupported character disables it even when every hint shows
     * success.
     */
    fun onChangePassword(password: String) {
        this.password = password
        val result = PasswordValidationResult(validator.validate(password))
        isButtonEnabledFlow.value = result.isValid()
        countHintFlow.value = if (result.isLengthValid()) SUCCESS else NEUTRAL
        caseHintFlow.value = if (result.isCaseValid()) SUCCESS else NEUTRAL
        // ERROR takes precedence. A password that contains digits and special symbols but also a
        // disallowed character shows ERROR, not SUCCESS.
        symbolsHintFlow.value = when {
            result.hasUnsupportedSpecialSymbols() -> ERROR
            result.areSymbolsValid() -> SUCCESS
            else -> NEUTRAL
        }
    }

    fun onClickContinueButton() {
        viewModelScope.launch {
            status.value = ViewStatus.Loading
            // register reads the password from the shared context, so it has to be written there
            // before the call.
            context.password = password
            try {
                // Registration runs on the IO dispatcher. Any exception, including the
                // IllegalStateException for a missing field, goes to the catch block.
                val signUpResult = withContext(dispatchers.io) {
                    context.register()
                }
                exitActivityWithResult.sendValue(signUpResult)
            } catch (error: Throwable) {
                val tags = mutableMapOf<String, String>()
                // The email is logged only as a SHA-256 hash. Each tag is omitted when its value
                // is null.
                context.email?.let { email -> tags["user.hash"] = hashFactory.sha256(email) }
                context.country?.let { country -> tags["user.country"] = country.code.uppercase() }

                val sampleRate = error.sampleRate
                logger.log(
                    Issue(
                        error = error,
                        message = "Registration",
                        sampleRate = sampleRate,
                        tags = tags
                    )
                )

                status.value = ViewStatus.Error(error)
            }
        }
    }

    private val Throwable.sampleRate: Double
        get() = if (this is ValidationException) VALIDATION_ERROR_SAMPLE_RATE else 1.0

    private class PasswordValidationResult(
        private val violations: Set<PasswordValidator.Violation>
    ) {

        /**
         * Returns true unless both cases are missing, so one case is enough for the symbols hint.
         * For example, {LOWER_CASE} gives true, while {LOWER_CASE, UPPER_CASE} gives false.
         */
        private fun isNotBothCaseViolated(): Boolean {
            return !violations.contains(PasswordValidator.Violation.LOWER_CASE) || !violations.contains(
                PasswordValidator.Violation.UPPER_CASE
            )
        }

        fun areSymbolsValid(): Boolean {
            return !violations.contains(PasswordValidator.Violation.DIGITS) &&
                    !violations.contains(PasswordValidator.Violation.SPECIAL_SYMBOLS) &&
                    isNotBothCaseViolated()
        }

        fun hasUnsupportedSpecialSymbols(): Boolean {
            return violations.contains(PasswordValidator.Violation.ALLOWED_SYMBOLS)
        }

        /**
         * Unlike the symbols check, this requires both lower and upper case.
         */
        fun isCaseValid(): Boolean {
            return !violations.contains(PasswordValidator.Violation.LOWER_CASE) && !violations.contains(
                PasswordValidator.Violation.UPPER_CASE
            )
        }

        fun isLengthValid(): Boolean {
            return !violations.contains(PasswordValidator.Violation.MIN_LENGTH) && !violations.contains(
                PasswordValidator.Violation.MAX_LENGTH
            )
        }

        /**
         * Returns true only when the validator reported no violation of any kind.
         */
        fun isValid(): Boolean {
            return violations.isEmpty()
        }
    }
}
