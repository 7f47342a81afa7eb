/*
 * Supplies an OkHttp Interceptor on request.
 */
package com.miralio.talsec.api

import okhttp3.Interceptor

interface TalsecInterceptorProvider {
    fun provide(): Interceptor
}
