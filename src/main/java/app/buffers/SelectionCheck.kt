package app.buffers

import com.miralio.terminal.connection.model.Instrument

// Selectable unless bypassed, or unless a match is not required and the category is already among the loaded symbols.
internal suspend fun SelectionCheck(owner: CategoryFilterViewModel, instrument: Instrument, bypass: Boolean, requireMatch: Boolean,): SelectableInstrument {
    // Symbols load on every call, which is why this check suspends.
    val symbols = owner.categoryFilter.loadSymbols()
    val matchesCategory = symbols.contains(instrument.category)
    // Bypass wins alone; otherwise requireMatch being set rules out a category match.
    val selectable = bypass || (!requireMatch && matchesCategory)
    return SelectableInstrument(instrument = instrument, selectable = !selectable)
}
