package com.miralio.comons.mfp.api.url

/**
 * The micro-frontend host page; toString gives the whole URL, domain its scheme and host.
 */
interface MfpUrl {
    val domain: String
}
