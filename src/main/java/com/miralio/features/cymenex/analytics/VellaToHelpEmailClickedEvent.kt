/*
 * Analytics event recorded when the help email link is clicked.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class VellaToHelpEmailClickedEvent : Event("stop_out_summary_help_email_clicked")
