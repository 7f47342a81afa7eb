/*
 * Wraps a Story with its pages and exposes the story's fields through read-only getters, which
 * read the wrapped Story on every access instead of copying values.
 */
package com.miralio.stories.domain.models

import com.miralio.android.pa.api.model.StoryType
import java.util.Date

data class StoryDetails(
    val story: Story,
    val pages: List<StoryPage>
) {
    val contentId: Int
        get() = story.contentId
    val endDate: Date?
        get() = story.endDate
    val languageCode: String
        get() = story.languageCode
    val startDate: Date?
        get() = story.startDate
    val storyId: Int
        get() = story.storyId
    val storyName: String
        get() = story.storyName
    val type: StoryType
        get() = story.type

    companion object {
        /**
         * Pairs Story.createEmpty() with an empty page list.
         */
        fun createEmpty() = StoryDetails(Story.createEmpty(), emptyList())
    }
}
