/*
 * Turns story details into a ViewStory event, converting contentId to text, and sends it through
 * AppAnalytics.
 */
package com.miralio.stories.presentation.details.analytics

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.stories.domain.models.StoryDetails

class StoriesAnalyticsImpl(private val appAnalytics: AppAnalytics) : StoriesAnalytics {

    override fun viewStory(storyDetails: StoryDetails) {
        ViewStory(
            type = storyDetails.type.id,
            id = storyDetails.storyId,
            contentId = storyDetails.contentId.toString(),
            languageCode = storyDetails.languageCode,
            storyName = storyDetails.storyName
        ).also { appAnalytics.sendEvent(it) }
    }
}
