/*
 * OkHttp interceptor that adds an x-cid header to every request. The value is the injected
 * @Named("CID") string. addHeader appends rather than replaces, so an existing x-cid header is
 * kept alongside it.
 */
package com.miralio.android.pa.terminal.di.module.connection

import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.Response

class RetailHeadersInterceptor @Inject constructor(
    @Named("CID")
    private val cid: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            request = chain.request().newBuilder()
                .addHeader(name = "x-cid", value = cid)
                .build()
        )

    companion object
}
