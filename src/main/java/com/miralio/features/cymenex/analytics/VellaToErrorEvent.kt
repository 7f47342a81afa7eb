/*
 * Analytics event with the fixed name for the summary error case.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class VellaToErrorEvent : Event("stop_out_summary_wrong")
