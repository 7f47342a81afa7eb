package app.trading

import serialization.JsonField

/**
 * Every opinion and delta is a nullable Int, so any of them may be absent. These keys are
 * camelCase rather than snake_case.
 */
@Suppress("unused")
data class OptionsData(
    @field:JsonField("opinionIntraday") val opinionIntraday: Int?,
    @field:JsonField("opinionMT") val opinionMT: Int?,
    @field:JsonField("deltaST") val deltaST: Int?,
    @field:JsonField("opinionST") val opinionST: Int?,
    @field:JsonField("deltaMT") val deltaMT: Int?,
    @field:JsonField("deltaIntraday") val deltaIntraday: Int?
)
