/*
 * A history event tied to one order on a server, holding a single value. Its date always returns
 * time, so the two never differ.
 */
package com.miralio.features.performance.impl.domain.models.benefits

import java.util.Date

class SimpleBenefitHistoryEvent(
    override val login: Long,
    val server: String,
    val orderId: String,
    val time: Date,
    val value: Double
) : BenefitEvent {

    override val date: Date get() = time
}
