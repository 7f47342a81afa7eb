/*
 * Analytics event sent under a fixed name, with no attributes passed.
 */
package com.miralio.valriro.api.analytics

import com.miralio.commons.analytics.api.Event

class ProfileBenefitsShowMoreEvent : Event(
    name = "show_more_benefits_clicked"
)
