/*
 * Holds a serializable base/quote currency pair, with one shared empty instance.
 */
package com.miralio.premier.impl.domain.models.converter

import java.io.Serializable

data class CurrencyPair(
    val base: String,
    val quote: String
) : Serializable {

    fun getNameWithDivider(): String {
        return "$base/$quote"
    }

    /**
     * Data-class equality compares fields, so any pair of two empty strings counts as empty, not
     * only the shared instance.
     */
    fun isEmpty(): Boolean = this == EMPTY

    companion object {

        private val EMPTY = CurrencyPair("", "")

        fun createEmpty(): CurrencyPair = EMPTY
    }
}
