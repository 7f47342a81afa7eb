/*
 * Persists a demo-trade date and an enable flag for the second-day demo-trade story in the current
 * user's key-value storage. Storage is looked up through UserConfigProvider on every call. When no
 * user config is present, writes are dropped, the date reads as null and the flag reads as false.
 * Clearing the date writes the 0 sentinel instead of deleting the key.
 */
package com.miralio.android.pa.di.feature.stories.date

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import java.util.Date
import javax.inject.Inject

class StorySecondDayDemoTradeRepositoryImpl @Inject constructor(
    private val userConfigProvider: UserConfigProvider
) : StorySecondDayDemoTradeRepository {

    private val userConfig: UserConfig?
        get() = userConfigProvider.getConfig()

    private val storage: KeyValueStorage?
        get() = userConfig?.storage

    override suspend fun saveDemoTradeDate(date: Date) {
        storage?.putLong(STORY_SECOND_DAY_DEMO_TRADE_KEY, date.time)
    }

    override suspend fun removeDemoTradeDate() {
        storage?.putLong(STORY_SECOND_DAY_DEMO_TRADE_KEY, NO_DATE)
    }

    override suspend fun getDemoTradeDate(): Date? {
        val storedValue = storage?.getLong(STORY_SECOND_DAY_DEMO_TRADE_KEY)

        // A missing storage and the 0 written by removeDemoTradeDate both give null here. Any
        // other value, for example 1500, becomes a Date of that many milliseconds.
        val value = if (storedValue == null || storedValue != NO_DATE) storedValue else null

        return value?.let { Date(it) }
    }

    override suspend fun enableShowingDemoTradeStory() {
        storage?.putBoolean(STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY, true)
    }

    override suspend fun isEnabledShowingSecondDemoTradeStory(): Boolean {
        return storage?.getBoolean(STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY, false) ?: false
    }

    private companion object {
        const val STORY_SECOND_DAY_DEMO_TRADE_KEY = "STORY_SECOND_DAY_DEMO_TRADE_KEY"
        const val STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY = "STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY"

        const val NO_DATE = 0L
    }
}
