package com.miralio.talsec.impl

import com.miralio.talsec.api.TalsecInterceptorProvider
import javax.inject.Inject
import okhttp3.Interceptor

class TalsecInterceptorProviderImpl @Inject constructor(
    private val interceptor: TalsecInterceptor
) : TalsecInterceptorProvider {

    override fun provide(): Interceptor = interceptor
}
