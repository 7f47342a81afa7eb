package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Origin of what a news screen starts, such as a trade opened from a news article.
 */
object News : Origin("news")
