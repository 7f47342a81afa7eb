package com.miralio.commons.mfp.impl.providers.url

import com.miralio.comons.mfp.api.url.MfpUrl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class MfpUrlImpl(value: String) : MfpUrl {
    /**
     * Throws IllegalArgumentException unless value is an absolute http or https URL, so a bad URL
     * fails at construction.
     */
    private val url: HttpUrl = value.toHttpUrl()

    override val domain: String
        get() = url.scheme + "://" + url.host

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        return url == (other as MfpUrlImpl).url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = url.toString()
}
