/*
 * Base for interceptors that add a session token to outgoing calls. Each call first fails with an
 * IOException when no connected network is reported. Requests to blacklisted hosts, or made while
 * no encrypted token exists, go out untouched. Otherwise the subclass's attachToken adds the token
 * and the call runs through guardNetworkCall. An authentication failure in the response is
 * reported to Sentry as a warning and ends the session.
 */
package app.network.cookie

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import javax.inject.Provider
import okhttp3.Interceptor.Chain
import app.logging.Logger2
import app.network.util.guardNetworkCall
import app.request.RalroRexBinder
import app.session4.SessionManager2
import app.util.createLogger
import okhttp3.Response
import okhttp3.Interceptor
import io.sentry.IHub
import io.sentry.SentryLevel
import java.io.IOException

abstract class BaseAuthInterceptor(
    private val context: Context,
    private val blacklist: List<String>,
    private val loginManagerProvider: Provider<SessionManager2>,
    private val sentryProvider: Provider<IHub>
) : Interceptor {

    private val logger: Logger2 = createLogger("AuthTokenInterceptor")

    /**
     * Subclasses choose only the header format; whether a token is attached at all is decided in
     * intercept.
     */
    abstract fun attachToken(request: RalroRexBinder, token: String): RalroRexBinder

    private fun getLoginManager() = loginManagerProvider.get()

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // The connectivity check runs before the blacklist check, so blacklisted hosts also fail
        // while offline.
        if (networkInfo == null || !networkInfo.isConnected) {
            throw IOException("Network is unreachable")
        }

        val originalRequest = chain.request()
        val host = originalRequest.url.host
        // The session manager is fetched from its provider on every call, so the token read here
        // is the current one.
        val token = getLoginManager().getEncryptedToken()

        if (blacklist.contains(host) || token == null) {
            return chain.proceed(originalRequest)
        }

        return guardNetworkCall("AuthTokenInterceptor", chain) {
            proceedWithToken(chain = chain, token = token)
        }
    }

    private fun proceedWithToken(chain: Chain, token: String): Response {
        val originalRequest = chain.request()
        val authenticatedResponse = chain.proceed(attachToken(originalRequest, token))

        if (isAuthError(authenticatedResponse)) {
            sentryProvider.get().captureMessage(
                buildAuthErrorMessage(authenticatedResponse, originalRequest),
                SentryLevel.WARNING
            )
            getLoginManager().endSession(needSendLogoutReasons = true)
        }

        return authenticatedResponse
    }

    companion object {
        private val authErrorMessages = listOf(
            "Token required",
            "Access forbidden"
        )

        private fun isAuthError(response: Response): Boolean = when (response.code) {
            401 -> true
            // A 403 counts only when its body contains one of authErrorMessages. For example, a
            // 403 whose body says Access forbidden counts, and a 403 with any other text does not.
            // A 401 counts whatever its body says.
            403 -> response.body?.let { response.peekBody(Long.MAX_VALUE).string() }?.let { body ->
                authErrorMessages.any { message -> body.contains(message) }
            } ?: false
            else -> false
        }

        private fun buildAuthErrorMessage(response: Response, request: RalroRexBinder): String {
            val method = request.method
            val url = request.url
            val code = response.code
            // peekBody copies the body without consuming it, so the response returned from
            // proceedWithToken can still be read in full.
            val bodyStr = runCatching { response.body?.let { response.peekBody(Long.MAX_VALUE).string() } }
                .getOrNull() ?: "empty body"

            return "Cannot authenticate request: $method $url, response: $code, $bodyStr"
        }
    }
}
