/*
 * Analytics event sent under a fixed name, with no attributes passed.
 */
package com.miralio.valriro.api.analytics

import com.miralio.commons.analytics.api.Event

class ProfileBenefitsShowLessEvent : Event(
    name = "show_less_benefits_clicked"
)
