/*
 * Answers core-module symbol queries by delegating formatting to FormatRepository and symbol
 * lookup to InstrumentGroups, and puts category names into a fixed display order.
 */
package com.miralio.android.pa.di.feature.core

import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.android.pa.terminal.data.InstrumentGroups
import com.miralio.core.repository.SymbolRepository
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.terminal.data.format.FormatRepository

import javax.inject.Inject

class SymbolRepositoryImpl @Inject constructor(
    private val formatRepository: FormatRepository
) : SymbolRepository {

    /**
     * listOfNotNull drops any Category whose id is null, so the position of an id in this list
     * sets its sort rank.
     */
    private val categoryOrder = listOfNotNull(
        Category.MAJORS.id,
        Category.METALS.id,
        Category.CRYPTO.id,
        Category.INDICES.id,
        Category.STOCKS.id,
        Category.ENERGIES.id,
        Category.EXOTIC.id,
        Category.MINORS.id
    )

    private val otherCategoryName = "Other"

    override suspend fun format(symbol: String): String? = formatRepository.getInternational(symbol)

    /**
     * Falls back to the built-in order when the repository has no categories, then drops "Other".
     * Unknown names sort to rank 100 and keep their relative order because sortedBy is stable. For
     * example, [STOCKS, Other, X, MAJORS] becomes [MAJORS, STOCKS, X].
     */
    override suspend fun getCategories(): List<String> {
        return formatRepository.getCategories()
            .let { categories ->
                if (categories.isEmpty()) {
                    categoryOrder
                } else {
                    categories
                }
            }
            .filterNot { it == otherCategoryName }
            .sortedBy { categoryOrder.indexOf(it).let { index -> if (index == -1) 100 else index } }
    }

    override suspend fun getSymbols(group: InstrumentGroup): List<String> {
        return InstrumentGroups.getSymbols(group)
    }
}
