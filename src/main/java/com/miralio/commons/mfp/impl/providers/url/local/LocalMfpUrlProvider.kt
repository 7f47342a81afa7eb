package com.miralio.commons.mfp.impl.providers.url.local

/**
 * Built-in url, used in debug builds and when the remote config has none
 */
interface LocalMfpUrlProvider {
    /**
     * Must be an absolute http or https URL, because MfpUrlProviderImpl parses it with no further
     * fallback.
     */
    fun get(): String
}
