/*
 * Hands the premier code the string bound under the @BaseUrl qualifier, returning the same
 * injected value on every call.
 */
package com.miralio.android.pa.di.feature.premier

import com.miralio.android.pa.di.module.network.urls.BaseUrl
import com.miralio.premier.impl.data.mappers.report.BaseUrlProvider
import javax.inject.Inject

internal class BaseUrlProviderImpl @Inject constructor(
    @BaseUrl private val baseUrl: String,
) : BaseUrlProvider {
    override fun provide(): String {
        return baseUrl
    }
}
