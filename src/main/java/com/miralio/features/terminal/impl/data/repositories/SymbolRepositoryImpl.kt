/*
 * Answers symbol and category queries by delegating to FormatRepository, adding a default list and
 * a fixed order for categories.
 */
package com.miralio.features.terminal.impl.data.repositories

import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.features.terminal.api.data.repositories.SymbolRepository
import com.miralio.android.pa.terminal.data.instrument.Category
import javax.inject.Inject

class SymbolRepositoryImpl @Inject constructor(
    private val formatRepository: FormatRepository,
) : SymbolRepository {
    /**
     * List position sets the sort rank in getCategories; listOfNotNull drops any null id.
     */
    private val defaultCategories = listOfNotNull(
        Category.MAJORS.id,
        Category.METALS.id,
        Category.CRYPTO.id,
        Category.INDICES.id,
        Category.STOCKS.id,
        Category.ENERGIES.id,
        Category.EXOTIC.id,
        Category.MINORS.id
    )

    private val otherCategory = "Other"

    override suspend fun format(symbol: String): String {
        return formatRepository.getInternational(symbol)
    }

    override suspend fun getCategories(): List<String> {
        val categories = formatRepository.getCategories()
        // Falls back to the defaults when the repository returns none, removes "Other", and ranks
        // unknown categories 100, after all eight defaults; sortedBy is stable, so unknowns keep
        // their order. Example: [X, METALS, MAJORS] becomes [MAJORS, METALS, X].
        return categories
            .ifEmpty { defaultCategories }
            .filter { it != otherCategory }
            .sortedBy { item ->
                val index = defaultCategories.indexOf(item)
                if (index == -1) 100 else index
            }
    }

    override suspend fun getSymbols(group: InstrumentGroup): List<String> {
        // Favourites and All return empty lists here; only category groups query the repository.
        return when (group) {
            is InstrumentGroup.Favourites -> emptyList()
            is InstrumentGroup.All -> emptyList()
            is InstrumentGroup.CategoryGroup -> formatRepository.getInstruments(group.category)
        }
    }
}
