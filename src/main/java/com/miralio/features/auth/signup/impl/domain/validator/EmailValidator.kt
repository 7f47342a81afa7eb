package com.miralio.features.auth.signup.impl.domain.validator

/**
 * Checks an email address locally, before it is sent for the remote check.
 */
internal interface EmailValidator {

    /**
     * Returns null for a valid address.
     */
    fun validate(email: String): Error?

    enum class Error {
        EMPTY,
        INVALID,
    }
}
