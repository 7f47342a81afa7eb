/*
 * Sends the token as "Authorization: Bearer <token>", keeping all of AuthTokenInterceptor's
 * network check, blacklist and session clearing. addHeader appends, so any Authorization header
 * already on the request stays alongside it.
 */
package com.miralio.commons.network.impl.interceptor

import android.content.Context

import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.network.api.BlacklistHosts

import javax.inject.Inject

import okhttp3.Request

class BearerTokenAuthInterceptor @Inject constructor(
    context: Context,
    @BlacklistHosts blacklist: List<String>,
    loginManager: LoginManager
) : AuthTokenInterceptor(context, blacklist, loginManager) {

    override fun Request.withAuthToken(token: String): Request =
        newBuilder().addHeader("Authorization", "Bearer $token").build()

}
