/*
 * Holds nullable opinion and delta integers for intraday, ST and MT.
 */
package com.miralio.android.pa.domain.model

data class Options(
    val opinionIntraday: Int?,
    val opinionMT: Int?,
    val deltaST: Int?,
    val opinionST: Int?,
    val deltaMT: Int?,
    val deltaIntraday: Int?
)
