/*
 * Singleton holder through which the story list reaches StoriesViewModel.
 */
package com.miralio.stories.presentation.details

import com.miralio.stories.domain.models.StoryDetails
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoryContext @Inject constructor() {
    var stories: List<StoryDetails> = emptyList()
}
