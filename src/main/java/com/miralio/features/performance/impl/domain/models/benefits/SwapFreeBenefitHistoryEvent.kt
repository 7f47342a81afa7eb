/*
 * A history event holding an unchargedSwap amount for one symbol. Unlike the simple event, it
 * stores its date directly and carries its own id.
 */
package com.miralio.features.performance.impl.domain.models.benefits

import java.util.Date

class SwapFreeBenefitHistoryEvent(
    val id: String,
    override val login: Long,
    val server: String,
    override val date: Date,
    val symbol: String,
    val unchargedSwap: Double
) : BenefitEvent
