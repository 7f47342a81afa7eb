/*
 * One event, identified by name and producer, carrying a string payload.
 */
package app.config

data class MfpEvent(
    val name: String,
    val payload: String,
    val producerId: String
)
