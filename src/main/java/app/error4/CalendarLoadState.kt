package app.error4

/**
 * The load state of a list screen: ProfitLossResultLoading while loading, CalendarLoadSuccess with
 * the item count once loaded, ErrorWithAction on failure.
 */
sealed class CalendarLoadState
