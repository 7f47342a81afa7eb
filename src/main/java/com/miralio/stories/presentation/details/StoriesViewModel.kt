/*
 * Builds the pager's story list from the shared StoryContext and finds where to start; an unknown
 * initialStoryId yields index -1, which falls outside items.indices and so becomes 0.
 */
package com.miralio.stories.presentation.details

import com.miralio.core.presentation.BaseViewModel
import javax.inject.Inject

internal class StoriesViewModel @Inject constructor(
    storyContext: StoryContext,
    initialStoryId: Int,
) : BaseViewModel() {
    val items: List<StoryModel> = storyContext.stories
        .map { StoryModel(it) }
    val firstStoryIndex = storyContext.stories
        .indexOfFirst { it.storyId == initialStoryId }
        .takeUnless { it !in items.indices } ?: 0
    val itemsCount: Int = items.size
}
