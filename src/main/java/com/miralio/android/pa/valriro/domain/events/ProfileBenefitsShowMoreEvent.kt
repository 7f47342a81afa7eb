/*
 * Analytics event with no parameters, sent as show_more_benefits_clicked.
 */
package com.miralio.android.pa.valriro.domain.events

import com.miralio.commons.analytics.api.Event

internal class ProfileBenefitsShowMoreEvent : Event(name = "show_more_benefits_clicked")
