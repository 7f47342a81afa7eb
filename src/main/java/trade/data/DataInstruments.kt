package trade.data

import xw1.b_2

/**
 * The instrument list is non-null; no instruments means an empty list.
 */
data class DataInstruments(
    @b_2("instruments") val instruments: List<DataInstrument>
)
