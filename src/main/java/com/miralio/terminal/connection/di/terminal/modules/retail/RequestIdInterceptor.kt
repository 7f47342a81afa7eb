/*
 * Adds the given x-cid header to every request, and adds an X-Request-Id from randomUuid only when
 * the request has none.
 */
package com.miralio.terminal.connection.di.terminal.modules.retail

import app.database.AppServices
import okhttp3.Interceptor

class RequestIdInterceptor(
    private val cid: String,
    private val createRequestId: AppServices,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = chain.request().run {
        val rBuilder = newBuilder().apply {
            header("x-cid", cid)
            // this@run is the original request, so an X-Request-Id set earlier is kept.
            if (this@run.header("X-Request-Id") == null) {
                header("X-Request-Id", createRequestId.randomUuid())
            }
        }

        return@run chain.proceed(rBuilder.build())
    }
}
