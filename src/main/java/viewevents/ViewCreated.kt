/*
 * Click action that carries the calendar view model as its entry point.
 */
package viewevents

import calendar.CalendarViewModel
import passcode2.ClickAction

data class ViewCreated(val entryPoint: CalendarViewModel) : ClickAction
