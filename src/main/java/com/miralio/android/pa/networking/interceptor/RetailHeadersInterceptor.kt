/*
 * Adds the injected CID as an x-cid header to every request, with no host filtering, before
 * continuing the chain.
 */
package com.miralio.android.pa.networking.interceptor

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class RetailHeadersInterceptor @Inject constructor(
    @Named("CID")
    private val cid: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader(HEADER_X_CID, cid)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val HEADER_X_CID = "x-cid"
    }
}
