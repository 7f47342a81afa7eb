/*
 * Last value, pivot and three resistance and support levels as Doubles; parameter order is
 * interleaved, so naming arguments avoids swaps.
 */
package com.miralio.android.pa.api.model

data class Levels(
    val last: Double,
    val resistance3: Double,
    val pivot: Double,
    val support3: Double,
    val resistance2: Double,
    val resistance1: Double,
    val support2: Double,
    val support1: Double
)
