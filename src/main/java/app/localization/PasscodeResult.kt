/*
 * Groups an optional Key with two flags, all defaulting to null or false.
 */
package app.localization

import java.security.Key

data class PasscodeResult(
    val secretKey: Key? = null,
    val loggedOut: Boolean = false,
    val passedByBiometrics: Boolean = false,
)
