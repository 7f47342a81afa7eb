package com.miralio.android.pa.api.model

/**
 * Holds six nullable integer settings, any of which may be absent; positional constructor calls
 * must follow the declared order, which mixes opinion and delta fields.
 */
data class Options(val opinionIntraday: Int?,
                   val opinionMT: Int?,
                   val deltaST: Int?,
                   val opinionST: Int?,
                   val deltaMT: Int?,
                   val deltaIntraday: Int?) {
}
