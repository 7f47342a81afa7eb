/*
 * Bundles the trade button's sources: two TaggedDispatchers, each built from the holder's terminal
 * and one of its sources, plus a LoadInstrument.
 */
package app.flow5

import app.connection.StateTag
import app.balance2.TaggedDispatcher
import app.push2.NavigationHolder

class TradeButtonInstruments(
    tradeButtonInstrumentsUseCasesProvider: NavigationHolder,
    terminal: StateTag
) {
    val lastClosedOrder = TaggedDispatcher(
        tradeButtonInstrumentsUseCasesProvider.terminal,
        tradeButtonInstrumentsUseCasesProvider.lastClosedOrderSource
    )
    val mostPopularInstrument = TaggedDispatcher(
        tradeButtonInstrumentsUseCasesProvider.terminal,
        tradeButtonInstrumentsUseCasesProvider.popularInstrumentSource
    )
    /**
     * Built from the constructor's terminal, not the holder's terminal used above.
     */
    val getInstrument = LoadInstrument(terminal)
}
