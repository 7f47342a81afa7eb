/*
 * Analytics origin that tags events with the featured_ideas identifier.
 */
package com.miralio.features.ideas.impl.presentation.analytics

import com.miralio.commons.analytics.api.Origin

object FeaturedIdeasOrigin : Origin("featured_ideas")
