/*
 * Sign-up email action carrying the email to validate on Continue.
 */
package app.signup.email

data class ClickContinue(
    val email: String
) : SignUpEmailAction
