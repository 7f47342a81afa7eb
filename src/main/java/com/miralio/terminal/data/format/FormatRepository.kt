/*
 * Keeps instrument metadata in a local database and answers formatting lookups from it.
 * Instruments are converted to entities with cleaned symbols on insert, and each lookup cleans the
 * incoming symbol the same way so stored and queried keys match.
 */
package com.miralio.terminal.data.format

import com.miralio.storage.dao.InstrumentDao
import com.miralio.storage.entity.InstrumentEntity
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FormatRepository @Inject constructor(val instrumentDao: InstrumentDao) {

    /**
     * Category is stored by its id, or null when the instrument has none.
     */
    fun Instrument.toEntity() = InstrumentEntity(
        symbol = symbol.clearIndex(),
        international = international,
        description = description,
        digits = digits,
        baseCurrency = baseCurrency,
        quoteCurrency = quoteCurrency,
        category = category?.id
    )

    suspend fun addInstruments(instruments: List<Instrument>) {
        instrumentDao.insert(instruments.map { it.toEntity() })
    }


    suspend fun getInstruments(category: String): List<String> {
        return instrumentDao.getByCategory(category).map { it.symbol }
    }

    suspend fun getAllInstruments(): List<String> {
        return instrumentDao.getAll().map { it.symbol }
    }

    suspend fun getCategories(): List<String> {
        // Instruments without a category are skipped, and duplicate categories collapse, keeping
        // the order first seen.
        return instrumentDao.getAll().mapNotNull { it.category }.distinct()
    }

    suspend fun getDigits(symbol: String): Int {
        // Unknown symbols fall back to 5 digits.
        return instrumentDao.getBySymbol(symbol.clearIndex())?.digits ?: 5
    }

    suspend fun getCategory(symbol: String): String? {
        return instrumentDao.getBySymbol(symbol.clearIndex())?.category
    }

    suspend fun getInternational(symbol: String): String {
        // Unknown symbols fall back to the symbol as passed, not the cleaned one.
        return instrumentDao.getBySymbol(symbol.clearIndex())?.international ?: symbol
    }
}
