/*
 * Bundles a profit, an untyped status list and a raw response body.
 */
package app.instrument

data class CloseAllPositionsResult(
    val profit: Double,
    val statuses: java.util.ArrayList<*>,
    val responseBody: String,
)
