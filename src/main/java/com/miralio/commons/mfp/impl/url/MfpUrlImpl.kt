/*
 * Wraps a URL string parsed once by OkHttp as an MfpUrl; equality, hash code and text all go
 * through the parsed form, so a string OkHttp cannot parse fails when the object is built.
 */
package com.miralio.commons.mfp.impl.url

import com.miralio.comons.mfp.api.url.MfpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class MfpUrlImpl(value: String): MfpUrl {
    private val url = value.toHttpUrl()

    override val domain: String
        get() = "${url.scheme}://${url.host}"

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MfpUrlImpl

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return url.toString()
    }
}
