/*
 * Contract for turning symbols, prices and instruments into server-specific text and for matching
 * instruments to a search query.
 */
package com.miralio.terminal.connection.utils

import com.miralio.terminal.connection.model.Instrument

interface InstrumentFormatter {

    /**
     * Приведение типа символа к формату выбранного сервера.
     */
    @Deprecated("Blocking Operation")
    fun toSymbolFormat(symbol: String): String

    /**
     * Приведение цены к формату выбранного сервера.
     */
    @Deprecated("Blocking Operation")
    fun toPriceFormat(price: Double, symbol: String): String

    /**
     * Suspend counterparts of the deprecated blocking formatters. Unlike those, they can return
     * null.
     */
    suspend fun getSymbolFormat(symbol: String): String?

    suspend fun getPriceFormat(price: Double, symbol: String): String?

    fun isSuitableTo(instrument: Instrument, query: String): Boolean

    fun getName(instrument: Instrument): String

    fun getDescription(instrument: Instrument): String?

}
