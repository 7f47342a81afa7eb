/*
 * Contract shared by all history events, and required of every entry in BenefitHistoryPage: a
 * login and a date.
 */
package com.miralio.features.performance.impl.domain.models.benefits

import java.util.Date

interface BenefitEvent {

    val login: Long
    val date: Date
}
