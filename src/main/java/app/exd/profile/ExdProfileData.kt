/*
 * Pairs an exd summary with its optional stored criteria state for profile use.
 */
package app.exd.profile

import app.loyalty2.SeldeRioCriteriaStoredState
import com.miralio.features.exd.api.domain.models.ExdSummary

internal data class ExdProfileData(
    val summary: ExdSummary,
    val storedCriteria: SeldeRioCriteriaStoredState?,
)
