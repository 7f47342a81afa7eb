package app.signup.email

/**
 * What the user does on the sign-up email screen.
 */
sealed interface SignUpEmailAction
