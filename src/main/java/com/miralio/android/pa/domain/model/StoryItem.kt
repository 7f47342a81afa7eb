/*
 * Pairs a story's header with its details; neither may be null.
 */
package com.miralio.android.pa.domain.model

data class StoryItem(
    val story: Story,
    val details: StoryDetails
)
