/*
 * Analytics event with no parameters, sent as show_less_benefits_clicked.
 */
package com.miralio.android.pa.valriro.domain.events

import com.miralio.commons.analytics.api.Event

internal class ProfileBenefitsShowLessEvent : Event(name = "show_less_benefits_clicked")
