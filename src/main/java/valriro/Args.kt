/*
 * Bundles the optional ValriRo, premier progress and ExdSummary inputs with a flag for VPS
 * availability.
 */
package valriro

import com.miralio.premier.api.domain.models.PremierProgress
import app.performance.conditions.ValriRo
import app.popup.model.ExdSummary

internal data class Args(
    val valriRo: ValriRo?,
    val premierProgress: PremierProgress?,
    val exdSummary: ExdSummary?,
    val vpsAvailable: Boolean
)
