/*
 * Analytics origin singleton identified by the id string trending.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object Trending : Origin(id = "trending")
