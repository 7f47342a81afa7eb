/*
 * Turns paged benefit history events from the API into domain events, each keyed by an id built
 * from its page's cursor and its position in that page; the two overloads differ in cursor type
 * and copied fields.
 */
package com.miralio.features.performance.impl.data.mappers

import com.miralio.features.performance.impl.data.api.BenefitsApi
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent

internal object BenefitHistoryMapper {
    fun map(
        benefitEvent: BenefitsApi.BenefitEvent,
        nextPageCursor: Long?,
        index: Int,
    ): SimpleBenefitHistoryEvent {
        return SimpleBenefitHistoryEvent(
            login = benefitEvent.login,
            server = benefitEvent.server,
            orderId = "${nextPageCursor?.toString() ?: "first_page"}#$index",
            time = benefitEvent.time,
            value = benefitEvent.value
        )
    }

    fun map(
        benefitEvent: BenefitsApi.SwapBenefitEvent,
        nextPageCursor: String?,
        index: Int,
    ): SwapFreeBenefitHistoryEvent {
        return SwapFreeBenefitHistoryEvent(
            id = "${nextPageCursor ?: "first_page"}#$index",
            login = benefitEvent.login,
            server = benefitEvent.server,
            symbol = benefitEvent.symbol,
            date = benefitEvent.date,
            unchargedSwap = benefitEvent.value,
        )
    }
}
