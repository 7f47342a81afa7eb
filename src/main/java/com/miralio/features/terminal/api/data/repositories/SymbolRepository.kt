/*
 * Declares suspend queries for symbols by InstrumentGroup, category entries that may be null, and
 * optional symbol formatting.
 */
package com.miralio.features.terminal.api.data.repositories

import com.miralio.android.pa.api.model.InstrumentGroup

interface SymbolRepository {
    suspend fun getSymbols(group: InstrumentGroup): List<String>
    suspend fun getCategories(): List<String?>
    suspend fun format(symbol: String): String?
}
