package signin

/**
 * Sign-in click carrying the entered email and password.
 */
data class ClickSignIn(
    val email: String,
    val password: String,
) : SignInRequest
