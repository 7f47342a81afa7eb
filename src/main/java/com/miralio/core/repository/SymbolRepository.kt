/*
 * Suspending contract for listing symbols per instrument group, listing categories and formatting
 * symbols.
 */
package com.miralio.core.repository

import com.miralio.android.pa.api.model.InstrumentGroup

interface SymbolRepository {
    suspend fun getSymbols(group: InstrumentGroup): List<String>

    suspend fun getCategories(): List<String>

    suspend fun format(symbol: String): String
}
