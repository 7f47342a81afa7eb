package app.error4

object ProfitLossResultLoading : CalendarLoadState()
