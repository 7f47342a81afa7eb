/*
 * Holds paired movement figures, with pips as Long and percent and absolute values as Double; the
 * constructor takes them in the order pips2, pips1, percent1, percent2, absolute2, absolute1.
 */
package com.miralio.android.pa.api.model

data class Movements(val pips2: Long,
                     val pips1: Long,
                     val percent1: Double,
                     val percent2: Double,
                     val absolute2: Double,
                     val absolute1: Double) {
}
