/*
 * Value-compared login or registration input, also usable wherever a ConfigException is expected.
 */
package app.auth2

data class Credentials(
    val email: String,
    val password: String,
    val isRegistration: Boolean,
    val shouldSaveCredentials: Boolean
) :
    ConfigException
