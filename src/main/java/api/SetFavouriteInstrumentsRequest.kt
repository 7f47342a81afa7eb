package api

import xw1.b_2

/**
 * The constructor accepts an empty list; no minimum count is enforced here.
 */
data class SetFavouriteInstrumentsRequest(
    @b_2("favourite_instruments") val instruments: List<String>
)
