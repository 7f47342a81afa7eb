/*
 * Supplies an MfpUrl on demand through get.
 */
package com.miralio.comons.mfp.api.url

interface MfpUrlProvider {
    fun get(): MfpUrl
}
