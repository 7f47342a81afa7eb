package api

import app.json.JsonField

/**
 * Maps the JSON field favourite_instruments onto a non-null list of instrument names.
 */
data class DataFavouriteInstruments(
    @JsonField("favourite_instruments")
    val instruments: List<String>
)
