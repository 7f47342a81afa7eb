/*
 * Treats a symbol as supported unless the category the format repository reports for it equals the
 * id of an excluded category in the filter.
 */
package com.miralio.commons.notifications.impl.factories.cases

import com.miralio.features.terminal.api.data.repositories.FormatRepository
import com.miralio.terminal.connection.model.CategoryFilter

import javax.inject.Inject

internal class IsInstrumentSupportedUseCaseImpl @Inject constructor(
    private val formatRepository: FormatRepository,
    private val categoryFilter: CategoryFilter,
) : IsInstrumentSupportedUseCase {

    /**
     * An empty excluded list makes every symbol supported.
     */
    override suspend fun invoke(symbol: String): Boolean =
        formatRepository.getCategory(symbol).let { category ->
            categoryFilter.excluded.none { it.id == category }
        }
}
