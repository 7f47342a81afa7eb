/*
 * Returns the same fixed HTTPS URL string on every get call, with no configuration.
 */
package com.miralio.commons.mfp.impl.providers.url.local

import javax.inject.Inject

internal class LocalMfpUrlProviderImpl @Inject constructor() : LocalMfpUrlProvider {
    private val url = "https://md.mfp-host.example/mfp/host/"

    override fun get(): String = url
}
