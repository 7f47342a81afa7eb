// Stand-in for reCAPTCHA's public API: a client that no service backs here, so each token it gives is empty.
package com.google.android.recaptcha

import android.app.Application

typealias RecaptchaAction = coroutine.resume.RecaptchaAction

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String, timeout: Long = 10000L): Result<RecaptchaClient> =
        Result.success(LocalClient)

    private object LocalClient : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> = Result.success("")
    }
}
