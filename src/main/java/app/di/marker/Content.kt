/*
 * A Tag variant that pairs an ExdSummary with stored criteria state, which may be null.
 */
package app.di.marker

import app.loyalty2.SeldeRioCriteriaStoredState
import com.miralio.features.exd.api.domain.models.ExdSummary

data class Content(val summary: ExdSummary, val storedCriteria: SeldeRioCriteriaStoredState?) : Tag
