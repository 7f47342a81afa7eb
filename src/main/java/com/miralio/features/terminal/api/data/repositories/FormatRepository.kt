/*
 * Declares suspend lookups of per-symbol data (digit count, category, international form) and
 * instrument lists by category, plus adding connection Instrument records.
 */
package com.miralio.features.terminal.api.data.repositories

import com.miralio.terminal.connection.model.Instrument

interface FormatRepository {
    suspend fun getDigits(symbol: String): Int
    suspend fun getCategory(symbol: String): String?
    suspend fun getCategories(): List<String>
    suspend fun getInternational(symbol: String): String
    suspend fun getInstruments(category: String): List<String>
    suspend fun getAllInstruments(): List<String>
    suspend fun addInstruments(instruments: List<Instrument>)
}
