/*
 * Supplies sign-in and sign-up captchas, plus a warm-up step beforehand.
 */
package com.miralio.pa.data.datasource.captcha

interface CaptchaDataSource {
    suspend fun getSignInCaptcha(): Captcha
    suspend fun getSignUpCaptcha(): Captcha
    suspend fun warmUp()
}
