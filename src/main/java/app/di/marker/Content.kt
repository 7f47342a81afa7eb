package app.di.marker

import app.loyalty2.SeldeRioCriteriaStoredState
import exdsummary.ExdSummary

/**
 * summary is always present in this state, while storedCriteria may be null.
 */
data class Content(val summary: ExdSummary, val storedCriteria: SeldeRioCriteriaStoredState?) : ExdViewState
