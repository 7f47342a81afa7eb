package com.miralio.features.chat.impl.data.network

import com.miralio.android.pa.api.repository.auth.LoginManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class CookieHeaderInterceptor @Inject constructor(
    private val loginManager: LoginManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val accessToken = loginManager.accessToken ?: return chain.proceed(originalRequest)

        val tokenCookie = "access_token=$accessToken"
        val currentHeader = originalRequest.header("Cookie")
        val combinedHeader = if (currentHeader.isNullOrEmpty()) tokenCookie else "$currentHeader; $tokenCookie"
        return chain.proceed(
            originalRequest.newBuilder()
                .header("Cookie", combinedHeader)
                .build()
        )
    }
}
