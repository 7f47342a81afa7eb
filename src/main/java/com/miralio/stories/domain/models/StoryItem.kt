/*
 * Pairs a Story with a StoryDetails, each kept as given.
 */
package com.miralio.stories.domain.models

data class StoryItem(
    val story: Story,
    val details: StoryDetails
)
