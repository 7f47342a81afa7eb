/*
 * Entered code value. isFull requires exactly six characters, and createEmpty always returns one
 * shared instance.
 */
package com.miralio.account.changetradingpassword.impl.domain.model

internal data class Code(
    val value: String
) {

    fun isFull() = value.length == 6

    companion object {
        private val EMPTY = Code("")

        fun createEmpty() = EMPTY
    }
}
