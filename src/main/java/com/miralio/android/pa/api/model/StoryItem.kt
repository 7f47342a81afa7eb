/*
 * Pairs a story with its details so both travel as one value.
 */
package com.miralio.android.pa.api.model

data class StoryItem(val story: Story, val details: StoryDetails)
