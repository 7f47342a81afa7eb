/*
 * Names a reCAPTCHA action string. The internal constructor keeps new values inside the module,
 * and LOGIN and SIGNUP are the predefined actions.
 */
package coroutine.resume

@ConsistentCopyVisibility
data class RecaptchaAction internal constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
        val SIGNUP = RecaptchaAction("signup")
    }
}
