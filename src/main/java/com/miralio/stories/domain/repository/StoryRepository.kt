package com.miralio.stories.domain.repository

import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails

interface StoryRepository {
    suspend fun list(): List<Story>

    /**
     * Null when the story has no page that could be read.
     */
    suspend fun details(story: Story): StoryDetails?
}
