package app.auth.api

import e52.q0_2
import i52.o_2
import vx1.n_2
import xw1.b_2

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
        @b_2("email")
        private val email: String,
        @b_2("password")
        private val password: String,
        @b_2("country")
        private val country: String,
        @b_2("partner_code")
        private val partnerCode: String?
    ) {

        // Always serialized as true. No constructor parameter sets it.
        @b_2("not_us_citizen")
        private val notUsCitizen = true
    }

    data class GoogleLoginExtendedBodyRequest(
        @b_2("password")
        private val password: String,
        @b_2("id_token")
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

        @b_2("id_token")
        private val idToken: String = googleTokenId

        @b_2("password")
        private val password: String = password

        @b_2("country")
        private val country: String = country

        /**
         * Always true, like the same field in SignUpBody.
         */
        @b_2("not_us_citizen")
        private val notUsCitizen = true
    }

    data class Tokens(
        @b_2("access_token")
        val accessToken: String,
        @b_2("refresh_token")
        val refreshToken: String
    )

    /**
     * Every field is nullable with a null default, so a response may carry tokens, or a code and
     * message, or neither.
     */
    data class GoogleLoginBodyResponse(
        @b_2("access_token")
        var accessToken: String? = null,
        @b_2("refresh_token")
        var refreshToken: String? = null,
        @b_2("code")
        var code: String? = null,
        @b_2("message")
        var message: String? = null
    )

    data class GoogleLoginBodyRequest(
        @b_2("id_token")
        private val idToken: String
    )

    data class LoginBody(
        @b_2("username")
        private val username: String,
        @b_2("password")
        private val password: String
    )

    data class LogoutBody(
        @b_2("refresh_token")
        private val refreshToken: String
    )

    data class RefreshBody(
        @b_2("refresh_token")
        private val refreshToken: String
    )
}
