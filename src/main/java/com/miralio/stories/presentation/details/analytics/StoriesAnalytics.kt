/*
 * Contract for reporting that a story was viewed.
 */
package com.miralio.stories.presentation.details.analytics

import com.miralio.stories.domain.models.StoryDetails

interface StoriesAnalytics {
    fun viewStory(storyDetails: StoryDetails)
}
