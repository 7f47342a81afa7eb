/*
 * Analytics event fired when the in-app red notification is clicked.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class CymeNexClickedEvent : Event("stop_out_summary_inapp_red_notification_clicked")
