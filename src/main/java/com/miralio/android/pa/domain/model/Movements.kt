/*
 * Holds pip, percent and absolute values, each in two variants numbered 1 and 2.
 */
package com.miralio.android.pa.domain.model

data class Movements(
   val pips2: Long,
   val pips1: Long,
   val percent1: Double,
   val percent2: Double,
   val absolute2: Double,
   val absolute1: Double
)
