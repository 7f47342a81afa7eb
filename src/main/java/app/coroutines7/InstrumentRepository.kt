/*
 * Looks up instruments through the DAO and reduces the rows to symbols, display names or digit
 * counts. Single-symbol lookups normalize the symbol first. The category lookup passes its
 * argument unchanged.
 */
package app.coroutines7

import account.query.InstrumentDao
import app.symbol.normalizeSymbol

class InstrumentRepository(private val instrumentDao: InstrumentDao) {
    
    suspend fun getInstrumentSymbols(): List<String> {
        // Null symbols are dropped and duplicates are collapsed, keeping first-seen order.
        return instrumentDao.getAllInstruments().mapNotNull { it.symbol }.distinct()
    }
    
    suspend fun getInstrumentName(symbol: String): String? {
        val normalizedSymbol = symbol.normalizeSymbol()
        return instrumentDao.getInstrumentBySymbol(normalizedSymbol)?.international
    }
    
    suspend fun getInstrumentDigits(symbol: String): Int {
        val normalizedSymbol = symbol.normalizeSymbol()
        return instrumentDao.getInstrumentBySymbol(normalizedSymbol)?.digits ?: 5 // Default to 5 digits
    }
    
    suspend fun getInstrumentsByCategory(category: String): List<String?> {
        // Unlike getInstrumentSymbols, this keeps one entry per row. Null symbols stay in the list
        // and duplicates are not removed.
        return instrumentDao.getInstrumentsByCategory(category).map { it.symbol }
    }
    
    suspend fun getInstrumentNameOrDefault(symbol: String): String {
        val normalizedSymbol = symbol.normalizeSymbol()
        // When no row or name is found, this returns the symbol exactly as the caller gave it, not
        // the normalized form.
        return instrumentDao.getInstrumentBySymbol(normalizedSymbol)?.international ?: symbol
    }
}
