/*
 * A TrackEffects value carrying a single ExdWalletOrigin, compared by that field.
 */
package app.exd.state

import com.miralio.features.exd.api.domain.models.ExdWalletOrigin

internal data class EnterScreenAnalytics(val origin: ExdWalletOrigin) : TrackEffects
