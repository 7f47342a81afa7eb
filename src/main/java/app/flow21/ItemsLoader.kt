/*
 * Loads one analytics page for a startup item. It marks both the view model and context states as
 * loading and picks the symbols: fetched for a group, resolved from names for favourites, or taken
 * from an item list. It then fetches the page, appends it to the view model's items and publishes
 * the repositioned full list.
 */
package app.flow21

import account5.FavouritesFilter
import app.di8.TerminalComponent
import app.error4.CalendarLoadSuccess
import app.error4.ProfitLossResultLoading
import app.startup.items.GroupWrapper
import app.startup.items.ItemListWrapper
import app.startup.items.StartupItem

/**
 * Loads a page of analytics items for the selected group or symbol list.
 */
class ItemsLoader(
    private val viewModel: AnalyticsListViewModel,
    private val state: StartupItem,
) : app.background.SuspendBackgroundLambda<Int, TerminalComponent, List<String>, String> {
    override suspend fun invoke(pageIndex: Int, source: TerminalComponent, items: List<String>, query: String) {
        val statusFlow = viewModel.statusFlow
        val analyticsContext = viewModel.analyticsContext
        viewModel.state.value = ProfitLossResultLoading
        analyticsContext.state.value = ProfitLossResultLoading
        // Page 0 starts a fresh list; later pages append to what is already there.
        if (pageIndex == 0) {
            viewModel.items.clear()
        }
        val symbols = when (state) {
            is GroupWrapper-> {
                val group = state.group
                if (group != FavouritesFilter.FAVOURITES) {
                    viewModel.symbolRepository.fetchFormat(group)
                } else {
                    val loadedSymbols = viewModel.loadSymbols(source, items)
                    if (loadedSymbols.isEmpty()) {
                        // When no favourite symbols are found, the list shows Idle and no fetch is
                        // made.
                        statusFlow.value = Idle
                        return
                    }
                    loadedSymbols
                }
            }
            is ItemListWrapper-> state.items
        }
        val builtItems = viewModel.buildItems(query, symbols, pageIndex)
        val size = builtItems.size
        // Success reports this page's count, not the total: 20 new items on top of 20 earlier ones
        // give CalendarLoadSuccess(20) but a list of 40.
        viewModel.state.value = CalendarLoadSuccess(size)
        analyticsContext.state.value = CalendarLoadSuccess(builtItems.size)
        viewModel.items.addAll(builtItems)
        val positionedItems = viewModel.backgroundWrapperListItemFactory.positionItems(viewModel.items)
        statusFlow.value = PagedItems(positionedItems, pageIndex)
    }
}
