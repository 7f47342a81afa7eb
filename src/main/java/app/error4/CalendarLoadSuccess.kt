package app.error4

data class CalendarLoadSuccess(val count: Int) : CalendarLoadState()
