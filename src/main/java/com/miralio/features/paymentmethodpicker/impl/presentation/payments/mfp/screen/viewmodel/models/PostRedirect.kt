/*
 * Pairs a URL with a raw POST body, and compares and hashes the body by its bytes rather than by
 * array identity.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models

internal class PostRedirect(val url: String, val postBody: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostRedirect
        if (url != other.url) return false
        // A plain != on arrays compares references, so two equal bodies held in separate arrays
        // would count as different.
        if (!postBody.contentEquals(other.postBody)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + postBody.contentHashCode()
        return result
    }
}
