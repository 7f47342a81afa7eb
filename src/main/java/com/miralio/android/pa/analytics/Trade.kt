/*
 * Analytics origin singleton identified by the id string trade.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Trade : Origin(id = "trade")
