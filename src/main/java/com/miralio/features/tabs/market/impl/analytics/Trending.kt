/*
 * Analytics origin identified by the string "trending".
 */
package com.miralio.features.tabs.market.impl.analytics

import com.miralio.commons.analytics.api.Origin

object Trending : Origin("trending")
