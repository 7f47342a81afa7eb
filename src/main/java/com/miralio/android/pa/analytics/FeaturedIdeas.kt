/*
 * Singleton analytics Origin with the id featured_ideas, for tagging events.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Origin

object FeaturedIdeas : Origin("featured_ideas")
