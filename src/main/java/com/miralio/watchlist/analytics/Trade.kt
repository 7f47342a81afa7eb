/*
 * Analytics origin value identifying the trade entry point.
 */
package com.miralio.watchlist.analytics

import com.miralio.commons.analytics.api.Origin

object Trade : Origin("trade")
