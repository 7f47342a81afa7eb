/*
 * Singleton event featured_ideas_viewed, built with a name and no attributes.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

object FeaturedIdeasViewed : Event(
    name = "featured_ideas_viewed",
)
