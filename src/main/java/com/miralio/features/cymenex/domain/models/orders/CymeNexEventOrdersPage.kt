/*
 * Pairs one page of event orders with an optional next-page cursor.
 */
package com.miralio.features.cymenex.domain.models.orders

data class CymeNexEventOrdersPage(
    val nextPageCursor: Long?,
    val events: List<CymeNexEventOrder>,
)
