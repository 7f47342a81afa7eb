package com.miralio.android.pa.networking.interceptor

import android.content.Context
import com.miralio.android.pa.di.module.network.BlacklistHosts
import javax.inject.Inject
import okhttp3.Request

class JwtTokenAuthInterceptor @Inject constructor(
    context: Context,
    @BlacklistHosts blacklist: List<String>
) : AuthTokenInterceptor(context, blacklist) {
    /**
     * Same as the bearer variant but with the "JWT" scheme; addHeader keeps any existing
     * Authorization header.
     */
    override fun addAuthHeader(request: Request, token: String): Request {
        return request.newBuilder().addHeader("Authorization", "JWT $token").build()
    }
}
