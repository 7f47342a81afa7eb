/*
 * Analytics event reported under the featured_ideas_viewed name.
 */
package com.miralio.features.ideas.impl.presentation.analytics

import com.miralio.commons.analytics.api.Event

object FeaturedIdeasViewed : Event("featured_ideas_viewed")
