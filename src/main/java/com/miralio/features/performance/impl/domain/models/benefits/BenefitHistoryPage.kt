/*
 * Holds one page of events with the key of the next page, which may be null.
 */
package com.miralio.features.performance.impl.domain.models.benefits

/**
 * Because Event is declared out, a page of a BenefitEvent subtype can be passed where a page of
 * BenefitEvent is expected.
 */
class BenefitHistoryPage<Key, out Event: BenefitEvent>(
    val nextPageCursor: Key?,
    val events: List<Event>
)
