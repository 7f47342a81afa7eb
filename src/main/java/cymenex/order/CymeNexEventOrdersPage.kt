/*
 * One page of order events together with a nullable Long cursor for the next page.
 */
package cymenex.order

internal data class CymeNexEventOrdersPage(
    val nextPageCursor: Long?,
    val events: ArrayList<CymeNexEventOrder>,
)
