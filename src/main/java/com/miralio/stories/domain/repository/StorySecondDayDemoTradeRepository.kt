package com.miralio.stories.domain.repository

import java.util.Date

interface StorySecondDayDemoTradeRepository {

    suspend fun getDemoTradeDate(): Date?

    suspend fun saveDemoTradeDate(date: Date)

    suspend fun removeDemoTradeDate()

    suspend fun enableShowingDemoTradeStory()

    suspend fun isEnabledShowingSecondDemoTradeStory(): Boolean
}
