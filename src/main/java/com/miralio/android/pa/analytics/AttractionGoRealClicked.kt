/*
 * Base for go-real click events, where each subclass supplies an origin and the attraction
 * supplies the mode attribute.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event
import unnamed.Attraction

/**
 * Subclasses share the name "go_real_clicked", so origin is the attribute that tells the click
 * sources apart. Mode comes from attraction.analyticsName().
 */
abstract class AttractionGoRealClicked(
        attraction: Attraction,
        origin: String
) : Event(
        name = "go_real_clicked",
        attrs = mapOf(
                "mode" to attraction.analyticsName(),
                "origin" to origin
        )
)
