/*
 * Sends the view event at most once per tracker instance, and only when page 0 is shown.
 */
package com.miralio.stories.presentation.details.analytics.tracker

import com.miralio.stories.domain.models.StoryDetails
import com.miralio.stories.presentation.details.analytics.StoriesAnalytics

class StoryAnalyticsTrackerImpl(private val storiesAnalytics: StoriesAnalytics) : StoryAnalyticsTracker {
    private var storyViewed = false

    override fun viewStory(storyPage: Int, storyDetails: StoryDetails) {
        // Returning to page 0 later sends nothing more, because storyViewed is never reset.
        if (storyPage == 0 && !storyViewed) {
            storiesAnalytics.viewStory(storyDetails)
            storyViewed = true
        }
    }
}
