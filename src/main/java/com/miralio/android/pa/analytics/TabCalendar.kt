/*
 * Declares the singleton tab_selected event whose tab attribute is calendar.
 */
package com.miralio.android.pa.analytics

object TabCalendar : TabEvent("calendar")
