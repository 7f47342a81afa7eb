/*
 * Reports story views given the current page position.
 */
package com.miralio.stories.presentation.details.analytics.tracker

import com.miralio.stories.domain.models.StoryDetails

interface StoryAnalyticsTracker {
    fun viewStory(storyPage: Int, storyDetails: StoryDetails)
}
