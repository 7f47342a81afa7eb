/*
 * Holds an email address with its review status and hash, and masks the part before "@" for
 * display; the local part is the whole value when there is no "@".
 */
package com.miralio.android.pa.api.model

import java.io.Serializable

data class Email(
        val value: String,
        val status: Profile.Status,
        val hash: String
) : Maskable, Serializable {

    companion object {
        /**
         * A single shared instance; its REJECTED status makes isVerified false.
         */
        private val EMPTY = Email(
                value = "",
                status = Profile.Status.REJECTED,
                hash = ""
        )

        fun createEmpty() = EMPTY
    }

    private val name: String
        get() = value.substringBefore("@")

    private val symbolsToMask: String
        get() = name.substring(2, name.length - 2)

    private val minimumNameLength: Int
        get() = 4

    // Hides the local part except its first and last two characters; short names stay as they are.
    override fun getMasked(symbol: String): String {
        if (name.length <= minimumNameLength) return value
        val mask = symbolsToMask.fold(StringBuilder()) { sb, _ -> sb.append(symbol) }.toString()
        return value.replaceRange(2, name.length - 2, mask)
    }

    val isVerified: Boolean
        get() = status == Profile.Status.APPROVED
}
