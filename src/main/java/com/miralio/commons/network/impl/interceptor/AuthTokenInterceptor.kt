/*
 * Base OkHttp interceptor that attaches the logged-in user's access token and ends the session
 * when the server rejects it. It first fails with an IOException if no connected network is
 * reported. Requests to blacklisted hosts, and all requests when there is no token, pass through
 * unchanged. Otherwise the subclass's withAuthToken rewrites the request. A 401, or a 403 whose
 * body holds a known phrase, clears the session, but the response is still returned to the caller.
 * Other exceptions on the token path are rethrown wrapped in IOException.
 */
package com.miralio.commons.network.impl.interceptor

import android.content.Context
import android.net.ConnectivityManager

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.network.api.BlacklistHosts

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class AuthTokenInterceptor(
    private val context: Context,
    @BlacklistHosts private val blacklist: List<String>,
    private val loginManager: LoginManager
) : Interceptor {

    companion object {
        /**
         * A 403 counts as an auth failure only if its body contains one of these substrings.
         */
        private val authErrorMessages = listOf("Token required", "Access forbidden")
    }

    /**
     * Returning null makes intercept send the original request without a token.
     */
    abstract fun Request.withAuthToken(token: String): Request?

    /***
     * In response can request sign out
     */
    fun isUnauthorized(response: Response): Boolean =
        response.code == 401 || isAccessDenied(response)

    /**
     * peekBody buffers the whole body without consuming it, so the caller can still read it. For
     * example, a 403 with body {"error":"Access forbidden"} gives true, while a 403 with any other
     * text gives false.
     */
    fun isAccessDenied(response: Response): Boolean =
        response.code == 403 && response.body?.let { response.peekBody(Long.MAX_VALUE).string() }?.let { body -> authErrorMessages.any { body.contains(it) } } == true

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A null manager, no active network or a network that is not connected all give false.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before the blacklist, so blacklisted hosts fail offline too.
        if (!isNetworkAvailable(context)) {
            throw IOException("Network is unreachable")
        }

        val request = chain.request()

        return if (blacklist.contains(request.url.host)) {
            chain.proceed(request)
        } else {
            // The let block always returns a response or throws, so the elvis fallback runs only
            // when there is no access token.
            loginManager.accessToken?.let {
                try {
                    val newRequest = request.withAuthToken(it) ?: request
                    val response = chain.proceed(newRequest)
                    if (isUnauthorized(response)) {
                        // The session is cleared as a side effect; the 401/403 response itself is
                        // still handed back.
                        loginManager.clearSession()
                    }
                    response
                } catch (ex: IOException) {
                    throw ex
                } catch (ex: Exception) {
                    // Non-IO exceptions become IOException, so this path only ever throws
                    // IOException to the chain.
                    throw IOException(ex.message, ex)
                }
            } ?: chain.proceed(request)
        }
    }
}
