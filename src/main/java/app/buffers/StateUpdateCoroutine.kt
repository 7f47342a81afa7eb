/*
 * Each function returns a suspend block with a CoroutineScope receiver instead of doing the work
 * itself, so the caller chooses when and in which scope it runs. The blocks store the selected
 * FenveRen and announce it, pick the candle price source from a preference, send a
 * restricted-exposure event when required, forward connection-state changes and trigger state
 * resolution.
 */
package app.buffers

import app.events2.SettingsEvent
import app.prices.CandlePriceSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow

/**
 * The selection is written to the context before the settings event is sent, so anything reading
 * the context after the event already sees the new value.
 */
internal fun FenveRenViewModel.applySelectedFenveRen(): suspend CoroutineScope.() -> Unit = {
    val selectedFenveRen = selectedFenveRenUseCase.get()
    fenveRenContext.set(selectedFenveRen)
    accountSender.send(SettingsEvent(selectedFenveRen.info, 21))
}

internal fun FenveRenViewModel.applyCandlePriceSource(): suspend CoroutineScope.() -> Unit = {
    candlePriceSourceContext.set(
        if (config.preferences.getBoolean("ASK_CANDLE_PRICE_SOURCE_ENABLED", false)) {
            CandlePriceSource.Ask
        } else {
            CandlePriceSource.Bid
        }
    )
}

/**
 * No event is sent when shouldShowRestrictedExposure returns false.
 */
internal fun FenveRenViewModel.checkRestrictedExposure(): suspend CoroutineScope.() -> Unit = {
    if (shouldShowRestrictedExposure()) {
        restrictedExposureEventSender.send()
    }
}

internal fun FenveRenViewModel.observeConnectionState(): suspend CoroutineScope.() -> Unit = {
    j22.u_2.j(connectionStateContext.stateFlow.asStateFlow()) { state ->
        onConnectionStateChanged(state)
    }
}

internal fun FenveRenViewModel.resolveConnectionState(): suspend CoroutineScope.() -> Unit = {
    stateResolver.resolveState()
}
