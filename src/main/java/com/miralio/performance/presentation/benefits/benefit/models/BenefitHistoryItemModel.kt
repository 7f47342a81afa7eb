/*
 * Models rows of a benefit history list as either a date separator or an event with optional
 * account info, both typed by the event kind.
 */
package com.miralio.performance.presentation.benefits.benefit.models

import com.miralio.performance.domain.models.benefits.BenefitEvent
import java.util.Date

sealed class BenefitHistoryItemModel<Event : BenefitEvent> {

    class DateSeparatorItem<Event : BenefitEvent>(
        val date: Date
    ) : BenefitHistoryItemModel<Event>()

    class EventItem<Event : BenefitEvent>(
        benefitHistory: Event,
        val accountInfo: BenefitShortAccountModel?
    ) : BenefitHistoryItemModel<Event>() {

        private val benefitEvent: BenefitEvent = benefitHistory

        /**
         * The event is stored as BenefitEvent and cast back to Event on each read.
         */
        val benefitHistory: Event
            get() = benefitEvent as Event

        val date: Date
            get() = benefitEvent.date
    }
}
