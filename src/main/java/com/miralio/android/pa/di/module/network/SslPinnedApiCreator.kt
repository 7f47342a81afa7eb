/*
 * Builds a Retrofit service only when invoked: constructing the function object does no work, and
 * each invoke fetches a client, builds a Retrofit instance with the base URL, Gson converter and
 * optional call adapter, and creates the API proxy.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Creates the API of the given type over the client supplied by the pinned client provider
internal class SslPinnedApiCreator<T>(
    apisModule: ApisModule,
    private val baseUrl: String,
    private val clientProvider: Provider<OkHttpClient>,
    private val gsonConverterFactory: GsonConverterFactory,
    private val rxCallAdapterFactory: RxErrorHandlingCallAdapterFactory?,
    private val apiClass: Class<T>
) : () -> T {

    override fun invoke(): T {
        // The provider is asked on every invoke, so calling invoke twice builds two Retrofit
        // instances and two proxies.
        val client: OkHttpClient = clientProvider.get()
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .also {
                // With no Rx adapter factory given, only Retrofit's built-in call adapters apply,
                // so the API methods cannot return Rx types.
                if (rxCallAdapterFactory != null) {
                    it.addCallAdapterFactory(rxCallAdapterFactory)
                }
            }
            .build()
            .create(apiClass)
    }
}
