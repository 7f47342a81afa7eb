package app.coroutine.flow

import kotlinx.coroutines.withContext
import lots.Lot
import app.model.value.Status2

/**
 * Saves the currency pair of [lot] and selects [lot] for the current status; the other statuses
 * take their lot with the same currency pair when they offer it.
 */
internal suspend fun PremierViewModel.applyLot(lot: Lot) {
    // The pair is saved for every status, Unqualified included, and before the selection changes.
    withContext(dispatchers.computationDispatcher()) {
        val preferences = lotsRepository.preferencesStorage.preferences
        preferences.putString("PREMIER_LOTS_BASE_CURRENCY_KEY", lot.currencyPair.base)
        preferences.putString("PREMIER_LOTS_QUOTE_CURRENCY_KEY", lot.currencyPair.quote)
    }
    val selected = selectedLots
    // Unqualified keeps the selection as is. For the other statuses, a status without this pair
    // keeps its current lot.
    selectedLots = when (currentStatus) {
        Status2.Unqualified -> selected
        Status2.Preferred -> SelectedLots.withLots(
            selected,
            lot,
            selected.resolveLot(Status2.Elite, lot, selected.elite),
            selected.resolveLot(Status2.Signature, lot, selected.signature)
        )
        Status2.Elite -> SelectedLots.withLots(
            selected,
            selected.resolveLot(Status2.Preferred, lot, selected.preferred),
            lot,
            selected.resolveLot(Status2.Signature, lot, selected.signature)
        )
        Status2.Signature -> SelectedLots.withLots(
            selected,
            selected.resolveLot(Status2.Preferred, lot, selected.preferred),
            selected.resolveLot(Status2.Elite, lot, selected.elite),
            lot
        )
    }
    // Redraws the lot texts of all three statuses from the new selection.
    updatePages()
}
