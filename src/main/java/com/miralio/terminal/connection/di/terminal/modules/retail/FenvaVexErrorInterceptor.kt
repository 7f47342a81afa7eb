package com.miralio.terminal.connection.di.terminal.modules.retail

import app.market.FenvaVexErrorContext
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class FenvaVexErrorInterceptor(
    private val fenvaVexDueToPlatformSplitErrorContext: FenvaVexErrorContext,
    private val gson: Gson,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Reads the whole body into memory. A missing body becomes an empty string.
        val responseBodyString = response.body?.string().orEmpty()
        // Gson returns null for an empty string, so the check below is then skipped.
        // A body that is not a JSON object is treated as no error.
        val error: Error? = try {
            gson.fromJson(responseBodyString, Error::class.java)
        } catch (e: JsonParseException) {
            null
        }
        if (error?.isPlatformMismatch() == true) {
            // tryEmit never suspends. If the flow cannot take the signal, it is dropped.
            fenvaVexDueToPlatformSplitErrorContext.flow.tryEmit(Unit)
        }

        // The body was consumed above, so the response gets a fresh copy of it
        return response.newBuilder()
            .body(responseBodyString.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
