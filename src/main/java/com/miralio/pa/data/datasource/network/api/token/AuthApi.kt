/*
 * Declares the Retrofit calls for email checks, login, sign-up, token refresh and logout, each a
 * POST whose JSON body comes from a nested data class via the Gson field names. Login, sign-up and
 * refresh all answer with a Tokens pair. Its refresh token is later sent back in RefreshBody or
 * LogoutBody.
 */
package com.miralio.pa.data.datasource.network.api.token

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    /**
     * Returns the unparsed ResponseBody, so callers must read the reply themselves.
     */
    @POST("v1/auth/validate-email/")
    fun checkEmail(
        @Body request: CheckEmailBody
    ): Single<ResponseBody>

    @POST("v3/auth/login/")
    fun login(
        @Body request: LoginBody
    ): Single<Tokens>

    @POST("v2/auth/signup/")
    fun signUp(
        @Body request: SignUpBody
    ): Single<Tokens>

    @POST("v2/auth/refresh/")
    fun refreshToken(
        @Body request: RefreshBody
    ): Single<Tokens>

    /**
     * Completable only signals success or error; the Authorization value is sent exactly as the
     * caller builds it.
     */
    @POST("v1/auth/logout/")
    fun logout(
        @Header("Authorization") authorization: String,
        @Body body: LogoutBody
    ): Completable

    data class CheckEmailBody(
        @SerializedName("email") val email: String
    )

    /**
     * captchaOffPlay has no default, so every caller must supply it, while captchaNative is true
     * unless overridden.
     */
    data class LoginBody(
        @SerializedName("username") val username: String,
        @SerializedName("password") val password: String,
        @SerializedName("action") val captchaAction: String,
        @SerializedName("g-captcha-response") val captchaToken: String,
        @SerializedName("g-captcha-native") val captchaNative: Boolean = true,
        @SerializedName("g-captcha-off-play") val captchaOffPlay: Boolean
    )

    data class SignUpBody(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("country") val country: String,
        @SerializedName("action") val captchaAction: String,
        @SerializedName("g-captcha-response") val captchaToken: String,
        @SerializedName("g-captcha-native") val captchaNative: Boolean = true,
        @SerializedName("g-captcha-off-play") val captchaOffPlay: Boolean,
        @SerializedName("not_us_citizen") val notUsCitizen: Boolean = true
    )

    data class Tokens(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String
    )

    data class RefreshBody(
        @SerializedName("refresh_token") val refreshToken: String
    )

    data class LogoutBody(
        @SerializedName("refresh_token") val refreshToken: String
    )
}
