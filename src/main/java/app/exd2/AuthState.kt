package app.exd2

/**
 * Login result plus an optional registration country code; the empty constructor gives false and
 * null.
 */
data class AuthState(val isLoginSuccess: Boolean, val registrationCountryCode: String?) {
    constructor() : this(false, null)

    override fun toString(): String =
        "State(isLoginSuccess=$isLoginSuccess, registrationCountryCode=$registrationCountryCode)"
}
