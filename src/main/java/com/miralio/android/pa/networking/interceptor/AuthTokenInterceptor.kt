/*
 * Attaches the logged-in user's access token to outgoing requests and ends the session when the
 * server rejects it. Subclasses decide only how the token is written, through addAuthHeader.
 * intercept fails fast when the device is offline, and passes blacklisted hosts and token-less
 * calls through unchanged. A 401, or a 403 whose body contains one of the listed messages, calls
 * clearSession before the response is handed back as is.
 */
package com.miralio.android.pa.networking.interceptor

import android.content.Context
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.di.module.network.BlacklistHosts
import com.miralio.android.pa.utils.isNetworkAvailable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class AuthTokenInterceptor(
    private val context: Context,
    @BlacklistHosts private val blacklist: List<String>
) : Interceptor {

    companion object {
        private val authErrorMessages = listOf("Token required", "Access forbidden")
    }

    /**
     * A null result is not caught here; proceed then receives null.
     */
    abstract fun addAuthHeader(request: Request, token: String): Request?

    @Suppress("ReturnCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        val loginManager = TraderApp.applicationComponent.loginManager()

        if (!isNetworkAvailable(context)) {
            throw IOException("Network is unreachable")
        }

        val originalRequest = chain.request()

        // Skip auth for certain hosts or if no token is available
        if (originalRequest.url.host in blacklist || loginManager.accessToken == null) {
            return chain.proceed(originalRequest)
        }

        try {
            // Apply token to original request
            val authorizedRequest = loginManager.accessToken
                ?.let { addAuthHeader(originalRequest, it) }
                ?: originalRequest
            val response = chain.proceed(authorizedRequest)

            if (response.isUnauthorized()) {
                loginManager.clearSession()
            }

            return response
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Callers only ever see IOException, with the original kept as the cause.
            throw IOException(e.message, e)
        }
    }

    private fun Response.isUnauthorized(): Boolean {
        return code == 401 || isForbidden()
    }

    private fun Response.isForbidden(): Boolean {
        if (code != 403) {
            return false
        }
        if (body == null) {
            return false
        }

        // Peek so the body stays readable for whoever gets the response
        val body = peekBody(Long.MAX_VALUE).string()
        return authErrorMessages.any { body.contains(it) }
    }
}
