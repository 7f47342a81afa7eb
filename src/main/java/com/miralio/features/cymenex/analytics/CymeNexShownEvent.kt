/*
 * Analytics event recorded when the in-app red notification is shown.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class CymeNexShownEvent : Event("stop_out_summary_inapp_red_notification_shown")
