/*
 * Supplies symbol category names and the instruments for a chosen filter from FormatRepository.
 * Favourites and All filters yield empty lists, and only a Category filter queries instruments.
 */
package terminal.layers

import com.miralio.terminal.data.format.FormatRepository
import account5.AllFilter
import account5.Category
import account5.FavouritesFilter
import account5.NamedFilter

class SymbolCategoriesRepository(
    private val formatRepository: FormatRepository,
) {

    private val categories = listOf(
        "Majors",
        "Metals",
        "Crypto",
        "Indices",
        "Stocks",
        "Energies",
        "Exotic",
        "Minors",
    )

    private val otherLabel = "Other"

    suspend fun fetchFormat(filter: NamedFilter): List<String> = when (filter) {
        is FavouritesFilter -> emptyList()
        is AllFilter -> emptyList()
        is Category -> formatRepository.getInstruments(filter.category)
    }

    suspend fun loadCategories(): List<String> {
        // The built-in names are used only when the repository returns none. "Other" is removed in
        // both cases, and the sort ignores case, so "crypto" comes before "Energies".
        return formatRepository.getCategories()
            .ifEmpty { categories }
            .filter { it != otherLabel }
            .sortedWith(
                Comparator { o1, o2 ->
                    o1.lowercase().compareTo(o2.lowercase())
                }
            )
    }
}
