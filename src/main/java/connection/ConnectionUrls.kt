/*
 * Pairs the web socket URL with the API URL as one value.
 */
package connection

data class ConnectionUrls(
    val wsUrl: String,
    val apiUrl: String,
)
