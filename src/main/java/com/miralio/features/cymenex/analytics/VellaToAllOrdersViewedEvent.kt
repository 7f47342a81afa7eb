/*
 * Analytics event recorded when the summary's full order list is viewed.
 */
package com.miralio.features.cymenex.analytics

import com.miralio.commons.analytics.api.Event

class VellaToAllOrdersViewedEvent : Event("stop_out_summary_all_orders_viewed")
