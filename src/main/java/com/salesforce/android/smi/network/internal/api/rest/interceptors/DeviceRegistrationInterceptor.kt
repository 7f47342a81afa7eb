package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * To support use where clients call messaging/file API before registering the client, We can
 * always chime in to make an additional API call and register the device before any API call
 * other than device registration or token revocation.
 *
 * @param restService REST Service HTTP implementation
 */
internal class DeviceRegistrationInterceptor private constructor(
    private val restService: RestService,
) : AbstractInterceptor() {

    @Throws(IOException::class)
    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        // Locking on this instance lets only one registerDevice call run at a time. Other requests
        // wait, blocking their threads, while it runs.
        synchronized(this) {
            runBlocking {
                restService.registerDevice()
            }
        }

        // The result of registerDevice is ignored, so the original request always proceeds.
        return chain.proceed(chain.request())
    }

    /**
     * Paths ending in "device" or "revokeToken" skip the registration step. Every other path
     * triggers it.
     */
    override fun shouldIntercept(request: Request): Boolean {
        val endpoint = request.url.pathSegments.last()
        return when (endpoint) {
            "device", "revokeToken" -> false
            else -> true
        }
    }

    companion object {

        /**
         * Creates DeviceRegistrationInterceptor implementation of Interceptor interface
         *
         * @param restService REST Service HTTP implementation
         *
         * @return DeviceRegistrationInterceptor implementation of Interceptor interface
         */
        fun create(
            restService: RestService,
        ): DeviceRegistrationInterceptor = DeviceRegistrationInterceptor(restService)
    }
}
