/*
 * Immutable snapshot of chart flags, countdown and error; every field is a val, so updates need
 * copy.
 */
package app.chart.state

import app.terminal.state.CountDownState

internal data class State(
    val useBidCandlesAsPriceSource: Boolean = true,
    val countDownState: CountDownState?,
    val isPortraitOrientation: Boolean,
    val isCandlesLoaded: Boolean,
    val isDocumentReady: Boolean,
    val isChartOverlayEnabled: Boolean,
    val isChartReady: Boolean,
    val isFullScreenEnabled: Boolean,
    val error: Throwable?,
)
