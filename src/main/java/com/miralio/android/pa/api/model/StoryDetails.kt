/*
 * Holds one story's type, optional start and end dates, and its pages.
 */
package com.miralio.android.pa.api.model

import java.util.Date

data class StoryDetails(
        val storyId: Int,
        val type: StoryType,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val pages: List<StoryPage>)
