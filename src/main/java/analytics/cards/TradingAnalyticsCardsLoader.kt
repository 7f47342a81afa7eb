/*
 * Loads analytics for a startup item and publishes them as cards. It gets symbols from the item,
 * fetches analytics with a request built from the query and those symbols, drops entries whose
 * symbol category is excluded, and wraps the rest with their symbol info. Any failure goes to the
 * view model's error handler, and then nothing is published.
 */
package analytics.cards

import app.startup.items.GroupWrapper
import app.startup.items.ItemListWrapper
import app.startup.items.StartupItem
import trading.analytics.TradingAnalyticsModel
import app.di8.TerminalComponent

class TradingAnalyticsCardsLoader(private val viewModel: SymbolSearchViewModel) :
    suspend (TerminalComponent, StartupItem, String) -> Unit {

    override suspend fun invoke(terminal: TerminalComponent, item: StartupItem, query: String) {
        try {
            // A group's symbols come from the provider, while an item list supplies its items
            // directly.
            val symbols = when (item) {
                is GroupWrapper -> viewModel.groupSymbolsProvider.getSymbols(item.group)
                is ItemListWrapper -> item.items
            }
            val analytics = viewModel.analyticsRepository.fetch(viewModel.createRequest(query, symbols))

            viewModel.cards.publish(analytics.mapNotNull {
                val instrument = it.instrument
                val symbolInfo = terminal.getConnectionProvider().getSymbol(instrument)
                // An unknown symbol gives a null category, which is dropped only when the excluded
                // categories contain null.
                if (viewModel.excludedCategoriesProvider.getExcludedCategories().contains(symbolInfo?.category)) {
                    null
                } else {
                    TradingAnalyticsModel(it, symbolInfo)
                }
            })
        } catch (e: Throwable) {
            viewModel.errorHandler.handle(e)
        }
    }
}
