/*
 * Pairs a phone number with its review status and supports masking and an approval check.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class Phone(val value: String, val status: Profile.Status) : Maskable, Serializable {

    override fun getMasked(symbol: String): String {
        // Spaces are removed first, so with "*" the value "555 123 4567" yields "*** 4567".
        return "$symbol$symbol$symbol ${value.replace(" ", "").takeLast(4)}"
    }

    fun isVerified(): Boolean = status == Profile.Status.APPROVED

    companion object {
        private val EMPTY = Phone("", Profile.Status.REJECTED)
        fun createEmpty(): Phone = EMPTY
    }

}
