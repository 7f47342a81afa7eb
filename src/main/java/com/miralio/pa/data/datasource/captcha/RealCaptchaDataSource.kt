/*
 * Obtains reCAPTCHA tokens for login and sign-up through one lazily created RecaptchaClient.
 * warmUp and both getters go through ensureClient, which builds the client under a mutex and
 * caches it, so a warmUp call lets later token requests reuse it. fetchCaptcha brackets each
 * request with tracer start and stop, passes failures to errorHandler and returns an empty token
 * instead of throwing.
 */
package com.miralio.pa.data.datasource.captcha

import android.app.Application
import com.miralio.pa.data.utils.Tracer
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RealCaptchaDataSource(
    private val app: Application,
    private val siteKey: String,
    private val offPlay: Boolean,
    private val errorHandler: (Throwable) -> Unit,
    private val captchaTracer: Tracer,
) : CaptchaDataSource {

    private var client: RecaptchaClient? = null
    private val mutex = Mutex()

    /**
     * Unlike the getters, a client-creation failure here propagates to the caller.
     */
    override suspend fun warmUp() {
        ensureClient()
    }

    override suspend fun getSignInCaptcha(): Captcha {
        return fetchCaptcha(RecaptchaAction.LOGIN)
    }

    override suspend fun getSignUpCaptcha(): Captcha {
        return fetchCaptcha(RecaptchaAction.SIGNUP)
    }

    private suspend fun fetchCaptcha(action: RecaptchaAction): Captcha {
        try {
            captchaTracer.start()
            val fetchTokenResult = runCatching { fetchToken(action) }
            fetchTokenResult.onFailure { errorHandler(it) }
            // On failure the token is an empty string, so callers always receive a Captcha.
            return Captcha(offPlay, action.action, fetchTokenResult.getOrNull().orEmpty())
        } finally {
            // Runs even if errorHandler throws, so every start is paired with a stop.
            captchaTracer.stop()
        }
    }

    // Double-checked: the client is created at most once, under the mutex.
    private suspend fun ensureClient(): RecaptchaClient {
        client?.let { return it }
        mutex.withLock {
            client?.let { return it }
            // The client is stored only on success; a failed fetch leaves it null and the next
            // call retries.
            return fetchClient().also { client = it }
        }
    }

    private suspend fun fetchClient(): RecaptchaClient {
        // Library failures are rethrown as a RuntimeException that keeps the cause.
        return runCatching {
            Recaptcha.getClient(
                application = app,
                siteKey = siteKey,
            ).getOrThrow()
        }.getOrElse { throw RuntimeException("Could not get Recaptcha client", it) }
    }

    private suspend fun fetchToken(action: RecaptchaAction): String {
        val recaptchaClient = ensureClient()
        return runCatching {
            recaptchaClient.execute(action = action).getOrThrow()
        }.getOrElse {
            throw RuntimeException("Could not get Recaptcha token for action: ${action.action}", it)
        }
    }
}
