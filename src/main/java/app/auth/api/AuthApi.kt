/*
 * Declares the Retrofit HTTP endpoints for email and Google sign-up, sign-in, logout and token
 * refresh, along with the Gson-serialized request and response bodies they use. Each call returns
 * an RxJava Single or Completable, so nothing is sent until a caller subscribes. Logout is the
 * only call that takes an Authorization header, and it also sends the refresh token in its body.
 * Both sign-up bodies send not_us_citizen as true whatever the caller passes.
 */
package app.auth.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName

interface AuthApi {
    @POST("v2/auth/signup/")
    fun signUp(@Body request: SignUpBody): Single<Tokens>

    /**
     * Unlike plain Google sign-in, the extended variant sends a password together with the Google
     * id token.
     */
    @POST("v2/auth/g-signin/extended/")
    fun signInWithGoogleExtended(
        @Body request: GoogleLoginExtendedBodyRequest
    ): Single<GoogleLoginBodyResponse>

    @POST("v2/auth/g-signin/")
    fun signInWithGoogle(@Body request: GoogleLoginBodyRequest): Single<GoogleLoginBodyResponse>

    @POST("v2/auth/g-signup/")
    fun signUpWithGoogle(@Body request: GoogleSignUpBodyRequest): Single<Tokens>

    @POST("v1/auth/logout/")
    fun logout(@Header("Authorization") authorization: String, @Body body: LogoutBody): Completable

    /**
     * Wrapping the result in Response means a non-2xx reply arrives as a value instead of an
     * error, so the caller must check the status and the nullable body itself.
     */
    @POST("v3/auth/login/")
    fun login(@Body request: LoginBody): Single<Response<Tokens?>>

    @POST("v2/auth/refresh/")
    fun refreshToken(@Body request: RefreshBody): Single<Tokens>

    /**
     * Gson reads these private fields by reflection; notUsCitizen sits outside the constructor, so
     * every request sends true.
     */
    class SignUpBody(
        @SerializedName("email")
        private val email: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("country")
        private val country: String,
        @SerializedName("partner_code")
        private val partnerCode: String?
    ) {

        @SerializedName("not_us_citizen")
        private val notUsCitizen = true
    }

    data class GoogleLoginExtendedBodyRequest(
        @SerializedName("password")
        private val password: String,
        @SerializedName("id_token")
        private val idToken: String
    )

    /**
     * The constructor parameters are copied into the annotated fields, so googleTokenId is
     * serialized under the key id_token.
     */
    class GoogleSignUpBodyRequest(
        googleTokenId: String,
        password: String,
        country: String
    ) {

        @SerializedName("id_token")
        private val idToken: String = googleTokenId

        @SerializedName("password")
        private val password: String = password

        @SerializedName("country")
        private val country: String = country

        @SerializedName("not_us_citizen")
        private val notUsCitizen = true
    }

    data class Tokens(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String
    )

    /**
     * Every field is nullable with a default, so Gson leaves keys missing from the reply as null,
     * whether the reply carries tokens or a code and message.
     */
    data class GoogleLoginBodyResponse(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("message")
        var message: String? = null
    )

    data class GoogleLoginBodyRequest(
        @SerializedName("id_token")
        private val idToken: String
    )

    data class LoginBody(
        @SerializedName("username")
        private val username: String,
        @SerializedName("password")
        private val password: String
    )

    data class LogoutBody(
        @SerializedName("refresh_token")
        private val refreshToken: String
    )

    data class RefreshBody(
        @SerializedName("refresh_token")
        private val refreshToken: String
    )
}
