/*
 * Origin with id closed_order_history; unlike its sibling origins, each use creates a new
 * instance.
 */
package com.miralio.android.pa.analytics.cymenex

import com.miralio.commons.analytics.api.Origin

class CymeNexClosedOrderOrigin : Origin("closed_order_history")
