package app.auth.api

import e52.q0_2
import i52.o_2
import vx1.n_2
import com.google.gson.annotations.SerializedName

interface AuthApi {
    @o_2("v2/auth/signup/")
    fun signUp(@i52.a_2 request: SignUpBody): n_2<Tokens>

    @o_2("v2/auth/g-signin/extended/")
    fun signInWithGoogleExtended(
        @i52.a_2 request: GoogleLoginExtendedBodyRequest
    ): n_2<GoogleLoginBodyResponse>

    @o_2("v2/auth/g-signin/")
    fun signInWithGoogle(@i52.a_2 request: GoogleLoginBodyRequest): n_2<GoogleLoginBodyResponse>

    @o_2("v2/auth/g-signup/")
    fun signUpWithGoogle(@i52.a_2 request: GoogleSignUpBodyRequest): n_2<Tokens>

    /**
     * The caller passes the complete Authorization header value, and the refresh token goes in the
     * body.
     */
    @o_2("v1/auth/logout/")
    fun logout(@i52.i_2("Authorization") authorization: String, @i52.a_2 body: LogoutBody): vx1.a_2

    /**
     * The token payload is wrapped and may be null, so callers must handle a response without
     * tokens.
     */
    @o_2("v3/auth/login/")
    fun login(@i52.a_2 request: LoginBody): n_2<q0_2<Tokens?>>

    @o_2("v2/auth/refresh/")
    fun refreshToken(@i52.a_2 request: RefreshBody): n_2<Tokens>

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

        // Always serialized as true. No constructor parameter sets it.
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
     * Constructor values are copied into the annotated fields, so the JSON keys come from those
     * fields.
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

        /**
         * Always true, like the same field in SignUpBody.
         */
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
     * Every field is nullable with a null default, so a response may carry tokens, or a code and
     * message, or neither.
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
