/*
 * Pairs a symbol with its DateSchedule as an immutable value.
 */
package app.schedule2

import app.instrument.DateSchedule

data class SymbolDateSchedule(val symbol: String, val dateSchedule: DateSchedule)
