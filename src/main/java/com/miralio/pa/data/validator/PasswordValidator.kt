package com.miralio.pa.data.validator

import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    /**
     * An empty set means the password passes every rule.
     */
    fun validate(password: String): Set<Violation> {
        val violations = mutableSetOf<Violation>()
        if (password.length < MIN_LENGTH) violations += Violation.MIN_LENGTH
        if (password.length > MAX_LENGTH) violations += Violation.MAX_LENGTH
        if (password.none { it in 'A'..'Z' }) violations += Violation.UPPER_CASE
        if (password.none { it in 'a'..'z' }) violations += Violation.LOWER_CASE
        if (password.none { it in '0'..'9' }) violations += Violation.DIGITS
        if (password.none { it in 'A'..'Z' || it in 'a'..'z' }) violations += Violation.LETTER
        if (password.none { it in SPECIAL_SYMBOLS }) violations += Violation.SPECIAL_SYMBOLS
        if (password.any { it !in 'A'..'Z' && it !in 'a'..'z' && it !in '0'..'9' && it !in SPECIAL_SYMBOLS }) {
            violations += Violation.ALLOWED_SYMBOLS
        }
        return violations
    }

    enum class Violation {
        MIN_LENGTH,
        MAX_LENGTH,
        UPPER_CASE,
        LOWER_CASE,
        DIGITS,
        LETTER,
        SPECIAL_SYMBOLS,
        ALLOWED_SYMBOLS
    }

    private companion object {
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 15
        const val SPECIAL_SYMBOLS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
    }
}
