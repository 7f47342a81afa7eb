package auth.credentials

/**
 * Social login credentials.
 *
 * @property email Account email.
 * @property token Social account token.
 * @property profilePictureUri Optional avatar URI.
 */
data class SocialAccountCredentials(
    val email: String,
    val token: String,
    val profilePictureUri: String?,
)
