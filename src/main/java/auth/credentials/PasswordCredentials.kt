package auth.credentials

/**
 * Username/password credentials.
 *
 * @property email Login email.
 * @property password Plain password.
 */
data class PasswordCredentials(
    val email: String,
    val password: String,
)
