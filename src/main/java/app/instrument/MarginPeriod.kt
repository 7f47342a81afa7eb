/*
 * One leverage value for the span from start to end, with untyped mask and except-mask lists and a
 * flexibility flag.
 */
package app.instrument

import java.util.Date

data class MarginPeriod(val id: Long,
                        val isFlexible: Boolean,
                        val masks: java.util.ArrayList<*>,
                        val exceptMasks: java.util.ArrayList<*>,
                        val leverage: Int,
                        val start: Date,
                        val end: Date)
