/*
 * Errors the email sign-up screen can show: a wrapped validator error or any other thrown failure.
 */
package com.miralio.features.auth.signup.impl.presentation.email.models

import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator

internal sealed interface EmailError {
    data class Generic(public val error: Throwable) : EmailError
    data class Validation(public val error: EmailValidator.Error) : EmailError
}
