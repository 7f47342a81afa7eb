package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

/**
 * Closing counterpart of CymeNexClickedEvent; keep the shared name prefix consistent.
 */
class CymeNexCloseClickedEvent : Event("stop_out_summary_inapp_red_notification_closed")
