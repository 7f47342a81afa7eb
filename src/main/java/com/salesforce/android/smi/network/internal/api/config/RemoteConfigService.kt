package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import java.net.URL
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Remote config service Implementation with OkHttp and Retrofit under the hood.
 * @param baseUrl a url that will contain all the endpoint's path.
 */
internal class RemoteConfigService private constructor(
    baseUrl: URL,
) : AbstractHttpService() {
    private val retryInterceptor = RetryInterceptor.create()
    /**
     * OkHttp runs application interceptors in the order added, so logging wraps the retry
     * interceptor and sees each call once, with the final response after any retries.
     */
    private val okHttpClient: OkHttpClient = okHttpClientBuilder
        .addInterceptor(loggingInterceptor)
        .addInterceptor(retryInterceptor)
        .build()

    /**
     * Supplies the api object for remote config service.
     */
    val api: RemoteConfigApi = retrofitBuilder
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()
        .create(RemoteConfigApi::class.java)

    /**
     * The constructor is private, so create() is the only way to obtain an instance.
     */
    companion object {
        /**
         * Creates a RemoteConfigService with OkHttp and Retrofit under the hood.
         * @param baseUrl a url that will contain all the endpoint's path.
         * @return a valid implementation object.
         */
        fun create(
            baseUrl: URL,
        ): RemoteConfigService = RemoteConfigService(baseUrl)
    }
}
