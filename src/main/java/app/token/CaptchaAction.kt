package app.token

/**
 * The action a reCAPTCHA token is fetched for: a named custom action, or one of the built-in ones.
 */
sealed interface CaptchaAction
