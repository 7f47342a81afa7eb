/*
 * Models rows of a benefit history list as a sealed type: event rows carry a BenefitEvent with
 * optional account info, and separator rows carry only a date.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.models

import com.miralio.features.performance.impl.domain.models.benefits.BenefitEvent
import java.util.Date

sealed class BenefitHistoryItemModel<Event: BenefitEvent> {
    class EventItem<Event: BenefitEvent>(
        val benefitHistory: Event,
        val accountInfo: BenefitShortAccountModel?,
    ): BenefitHistoryItemModel<Event>(){
        /**
         * Read from the event on each access, not stored separately.
         */
        val date: Date
            get() = benefitHistory.date
    }
    class DateSeparatorItem<Event: BenefitEvent>(
        val date: Date
    ): BenefitHistoryItemModel<Event>()
}
