/*
 * Calls into the reCAPTCHA library with the application, action string and timeout. runCatching
 * catches any thrown exception and returns it as a failed Result instead of throwing.
 */
package coroutine.resume

import android.app.Application
import com.google.android.recaptcha.internal.i7_2
import com.google.android.recaptcha.internal.k0_2

object RecaptchaClientLoader {
    suspend fun execute(activity: Application, action: String, timeoutMillis: Long): Result<i7_2> = runCatching {
        k0_2.k.o(activity, action, timeoutMillis)
    }
}
