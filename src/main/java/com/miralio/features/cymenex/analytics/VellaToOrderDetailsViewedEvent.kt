/*
 * Analytics event recorded when a single order's details are viewed.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class VellaToOrderDetailsViewedEvent : Event("stop_out_summary_order_details_viewed")
