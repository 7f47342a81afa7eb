/*
 * Builds the opportunity list for one connection component. It turns each symbol matching the
 * filter into an item through loadItem, in order, and drops any symbol that gives null.
 */
package app.ui3

import app.di8.TerminalComponent

class OpportunityListCollector(
    private val viewModel: OpportunityViewModel2
) {

    suspend fun collect(component: TerminalComponent) {
        val symbols: List<String> = viewModel.opportunityRepository.loadItems(
            viewModel.filter
        )

        val items = mutableListOf<OpportunityListItem>()

        symbols.forEach { symbol ->
            val item = viewModel.loadItem(component, symbol)

            if (item != null) {
                items.add(item)
            }
        }

        // The list is published once, after every symbol has been handled.
        viewModel.opportunities.value = items
    }
}
