/*
 * Lists the events to consume and publish; both default to empty.
 */
package app.config

data class RegistryConfig(
    val eventsToConsume: List<MfpEvent> = emptyList(),
    val eventsToPublish: List<MfpEvent> = emptyList()
)
