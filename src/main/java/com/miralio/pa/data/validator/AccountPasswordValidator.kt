/*
 * Checks an account password against an injected PasswordValidator and turns its set of violations
 * into one localized error message. Null or blank input gets the minimum-length message straight
 * away, and the rule checker is not called.
 */
package com.miralio.pa.data.validator

import android.content.Context

import androidx.annotation.StringRes

import com.miralio.pa.data.validator.PasswordValidator.Violation
import com.miralio.pa.real.R

import javax.inject.Inject

class AccountPasswordValidator @Inject constructor(
    private val context: Context,
    private val passwordValidator: PasswordValidator
) : Validator<String> {
    override fun check(value: String?): Validator.Status {
        if (value.isNullOrBlank()) {
            return Validator.Status(
                error = context.getString(R.string.account_passwords_view_input_error_password_length_min)
            )
        }
        val validationMessage = resolveViolationMessage(violations = passwordValidator.validate(password = value))

        // A zero resource id means no known violation was found, so the password passes with an
        // empty Status.
        if (validationMessage == 0) {
            return Validator.Status()
        }
        return Validator.Status(error = context.getString(validationMessage))
    }

    // Returns 0 when no known violation is present
    @StringRes
    private fun resolveViolationMessage(violations: Set<PasswordValidator.Violation>): Int = when {
        // The checks run in this fixed order and only the first hit is reported. For example, a
        // password that fails both UPPER_CASE and DIGITS shows only the uppercase message.
        Violation.MIN_LENGTH in violations -> R.string.account_passwords_view_input_error_password_length_min
        Violation.MAX_LENGTH in violations -> R.string.account_passwords_view_input_error_password_length_max
        Violation.UPPER_CASE in violations -> R.string.account_passwords_view_input_error_password_uppercase
        Violation.LOWER_CASE in violations -> R.string.account_passwords_view_input_error_password_lowercase
        Violation.DIGITS in violations -> R.string.account_passwords_view_input_error_password_digit
        Violation.SPECIAL_SYMBOLS in violations -> R.string.account_passwords_view_input_error_password_spec_symbol
        Violation.ALLOWED_SYMBOLS in violations -> R.string.account_passwords_view_input_error_password
        else -> 0
    }
}
