/*
 * Sorts an email into empty, malformed or acceptable, returning null when it passes.
 */
package com.miralio.features.auth.signup.impl.data.validators

import android.util.Patterns
import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator
import javax.inject.Inject

/**
 * See [EmailValidator]
 */
internal class EmailValidatorImpl @Inject constructor() : EmailValidator {

    private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()

    override fun validate(email: String): EmailValidator.Error? =
        when {
            email.isBlank() -> EmailValidator.Error.EMPTY
            // Runs only after the blank test, so whitespace-only input reports EMPTY, not INVALID;
            // matches requires the whole string to fit the platform pattern.
            !emailRegex.matches(email) -> EmailValidator.Error.INVALID
            else -> null
        }
}
