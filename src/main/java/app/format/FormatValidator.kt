/*
 * Decides whether a symbol maps to a supported instrument. Both methods resolve the symbol to a
 * category through the repository, then search the filter's accounts for one whose symbol equals
 * that category. The two give opposite answers for the same input: one suspends, the other blocks
 * its calling thread until the same lookup finishes.
 */
package app.format

import com.miralio.terminal.data.format.FormatRepository
import app.market3.CryptoTradingCheck
import kotlinx.coroutines.runBlocking

class FormatValidator(private val formatRepository: FormatRepository, private val categoryFilter: CryptoTradingCheck) {
    /**
     * Returns true when no account matches, including when the account list is empty.
     */
    suspend fun isFormatUnknown(symbol: String): Boolean {
        val instrumentName = formatRepository.getCategory(symbol)
        val supportedInstruments = categoryFilter.getAccounts()
        val supportedInstrument = supportedInstruments.firstOrNull { it.symbol == instrumentName }
        return supportedInstrument == null
    }
    /**
     * runBlocking stalls the calling thread for the whole lookup, so calling this on the main
     * thread freezes the UI meanwhile.
     */
    fun isSymbolSupported(symbol: String): Boolean = runBlocking {
        val instrumentName = formatRepository.getCategory(symbol)
        val supportedInstruments = categoryFilter.getAccounts()
        supportedInstruments.firstOrNull { it.symbol == instrumentName } != null
    }
}
