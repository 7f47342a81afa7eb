/*
 * Maps an app-level CaptchaAction to a reCAPTCHA action, asks the client for a token, and packages
 * it with that action's a value and siteKey; a failed client result is rethrown by getOrThrow.
 */
package app.di4

import app.token.CaptchaAction
import app.token.CaptchaToken
import app.token.CustomToken
import app.token.LoginAction
import app.token.SignupAction
import com.google.android.recaptcha.internal.i7_2
import coroutine.resume.c_2

class RecaptchaTokenSource(
    val siteKey: String,
    val client: i7_2,
) {
    suspend fun fetchToken(action: CaptchaAction): CaptchaToken {
        val recaptchaAction = when (action) {
            is CustomToken -> c_2(action.name)
            LoginAction -> c_2.b
            SignupAction -> c_2.c
        }
        val token = client.b(recaptchaAction).getOrThrow()
        return CaptchaToken(token, recaptchaAction.a, siteKey)
    }
}
