/*
 * Declares user settings for stories: closed ids, the premium flag, and statistics-story closure
 * keyed by end date.
 */
package com.miralio.stories.presentation.list

import java.util.Date

interface StoriesUserConfigProvider {

    val closedStories: List<Int>
    val isPremierActive: Boolean

    // statistics story
    fun isStaticsStoryClosed(endDate: Date): Boolean
    fun setStatisticsStoryClosed(endDate: Date)

    fun setStoryClosed(story: Int)
}
