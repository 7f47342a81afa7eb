/*
 * Sends the access token as "Authorization: Bearer <token>" and takes offline, blacklist and
 * rejected-session handling from AuthTokenInterceptor.
 */
package com.miralio.android.pa.networking.interceptor

import android.content.Context
import com.miralio.android.pa.di.module.network.BlacklistHosts
import javax.inject.Inject
import okhttp3.Request

class BearerTokenAuthInterceptor @Inject constructor(
    context: Context,
    @BlacklistHosts blacklist: List<String>
) : AuthTokenInterceptor(context, blacklist) {
    override fun addAuthHeader(request: Request, token: String): Request {
        return request.newBuilder().addHeader("Authorization", "Bearer $token").build()
    }
}
