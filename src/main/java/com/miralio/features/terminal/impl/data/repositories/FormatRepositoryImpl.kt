package com.miralio.features.terminal.impl.data.repositories

import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.storage.dao.InstrumentDao
import com.miralio.storage.entity.InstrumentEntity
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.utils.clearIndex
import javax.inject.Inject

/**
 * Stores instruments in [InstrumentDao] and reads their display data back.
 *
 * Symbols are passed through [clearIndex] before they are stored or looked up by symbol.
 *
 * When a symbol isn't in the DAO, [getDigits] returns 5 and [getInternational]
 * returns the given symbol.
 */
internal class FormatRepositoryImpl @Inject constructor(
    private val dao: InstrumentDao,
) : FormatRepository {

    override suspend fun addInstruments(instruments: List<Instrument>) {
        dao.insert(instruments.map { it.toEntity() })
    }

    /**
     * Null for an unknown symbol or one stored without a category.
     */
    override suspend fun getCategory(symbol: String): String? = dao.getBySymbol(symbol.clearIndex())?.category
    /**
     * Uncategorised instruments are skipped; distinct keeps first-seen order.
     */
    override suspend fun getCategories(): List<String> = dao.getAll().mapNotNull { it.category }.distinct()
    /**
     * Returns stored, already cleared symbols, which may differ from the ones callers passed.
     */
    override suspend fun getInstruments(category: String): List<String> = dao.getByCategory(category).map { it.symbol }
    override suspend fun getAllInstruments(): List<String> = dao.getAll().map { it.symbol }

    override suspend fun getDigits(symbol: String): Int =
        dao.getBySymbol(symbol.clearIndex())?.digits ?: DEFAULT_DIGITS

    override suspend fun getInternational(symbol: String): String =
        dao.getBySymbol(symbol.clearIndex())?.international ?: symbol

    private companion object {
        /** Digits used for symbols that are not in the DAO. */
        const val DEFAULT_DIGITS = 5
    }

    /**
     * Only the category id is kept, so getCategory yields ids and getInstruments expects one.
     */
    private fun Instrument.toEntity() = InstrumentEntity(
        symbol = symbol.clearIndex(),
        international = international,
        description = description,
        category = category?.id,
        baseCurrency = baseCurrency,
        quoteCurrency = quoteCurrency,
        digits = digits,
    )
}
