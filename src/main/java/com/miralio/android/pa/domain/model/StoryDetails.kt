/*
 * Groups a story's id, type, optional date range and its list of pages.
 */
package com.miralio.android.pa.domain.model

import java.util.Date

data class StoryDetails(
    val storyId: Int,
    val type: StoryType,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val pages: List<StoryPage>
)
