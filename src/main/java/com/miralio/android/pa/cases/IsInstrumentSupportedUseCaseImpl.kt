/*
 * Treats a symbol as supported unless the category that the format repository reports for it
 * matches the id of an entry in the filter's excluded list, so an empty excluded list supports
 * every symbol.
 */
package com.miralio.android.pa.cases

import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.data.format.FormatRepository
import javax.inject.Inject

class IsInstrumentSupportedUseCaseImpl @Inject constructor(
    private val formatRepository: FormatRepository,
    private val categoryFilter: CategoryFilter
) : IsInstrumentSupportedUseCase {
    override suspend fun invoke(symbol: String): Boolean {
        val category = formatRepository.getCategory(symbol)
        return categoryFilter.excluded.find { it.id == category } == null
    }
}
