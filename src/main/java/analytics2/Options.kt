/*
 * Nullable opinion and delta integers for the Intraday, ST and MT variants.
 */
package analytics2

data class Options(
    val opinionIntraday: Int?,
    val opinionMT: Int?,
    val deltaST: Int?,
    val opinionST: Int?,
    val deltaMT: Int?,
    val deltaIntraday: Int?,
)
