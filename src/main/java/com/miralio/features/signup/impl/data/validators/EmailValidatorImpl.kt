/*
 * Checks an email locally against Android's email-address pattern and returns an Error, or null
 * when the address passes.
 */
package com.miralio.features.signup.impl.data.validators

import android.util.Patterns
import com.miralio.features.signup.impl.domain.validator.EmailValidator
import javax.inject.Inject

class EmailValidatorImpl @Inject constructor() : EmailValidator {

    private val emailRegex = Patterns.EMAIL_ADDRESS.toRegex()

    /**
     * Blank input is checked first, so whitespace-only input gives EMPTY rather than INVALID.
     */
    override fun validate(email: String): Error? {
        return when {
            email.isBlank() -> Error.EMPTY
            !email.matches(emailRegex) -> Error.INVALID
            else -> null
        }
    }

}
