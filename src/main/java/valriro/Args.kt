package valriro

import app.model.value.PremierProgress
import app.performance.conditions.ValriRo
import app.popup.model.ExdSummary

/**
 * Inputs for building the trading conditions list. Any source may be null.
 */
internal data class Args(
    val valriRo: ValriRo?,
    val premierProgress: PremierProgress?,
    val exdSummary: ExdSummary?,
    val vpsAvailable: Boolean
)
