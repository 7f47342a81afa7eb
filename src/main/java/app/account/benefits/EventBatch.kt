/*
 * Groups a list of untyped events with the source they came from.
 */
package app.account.benefits

class EventBatch(
    val source: Any?,
    val events: ArrayList<Any?>,
)
