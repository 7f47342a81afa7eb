/*
 * Keeps, in the current user's key-value storage, the date of the second-day demo trade and a flag
 * that enables that story. Storage is fetched from the config provider on every access, so while
 * no config exists, writes do nothing and reads return null or false. Dates are stored as epoch
 * milliseconds, with NO_DATE meaning none.
 */
package com.miralio.stories.data.repository

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.config.user.api.UserConfigProvider
import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import java.util.Date
import javax.inject.Inject

class StorySecondDayDemoTradeRepositoryImpl @Inject constructor(
    private val userConfigProvider: UserConfigProvider
) : StorySecondDayDemoTradeRepository {

    /**
     * Resolved on each call rather than cached, so it follows whichever user config is current.
     */
    private val storage: KeyValueStorage?
        get() = config?.storage

    private val config: UserConfig?
        get() = userConfigProvider.getConfig()

    override suspend fun getDemoTradeDate(): Date? {
        val datePostedTime = storage?.getLong(STORY_SECOND_DAY_DEMO_TRADE_KEY, NO_DATE)

        // Both missing storage and the stored NO_DATE map to null; for example, a stored
        // 1700000000000 becomes that Date, while 0 becomes null.
        return if (datePostedTime == NO_DATE || datePostedTime == null) {
            null
        } else {
            Date(datePostedTime)
        }
    }

    override suspend fun saveDemoTradeDate(date: Date) {
        storage?.putLong(STORY_SECOND_DAY_DEMO_TRADE_KEY, date.time)
    }

    /**
     * Writes the NO_DATE sentinel instead of deleting the key, so getDemoTradeDate reads it back
     * as null.
     */
    override suspend fun removeDemoTradeDate() {
        storage?.putLong(STORY_SECOND_DAY_DEMO_TRADE_KEY, NO_DATE)
    }

    override suspend fun enableShowingDemoTradeStory() {
        storage?.putBoolean(STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY, true)
    }

    override suspend fun isEnabledShowingSecondDemoTradeStory(): Boolean {
        // False until enableShowingDemoTradeStory has written true, and also whenever storage is
        // unavailable.
        return storage?.getBoolean(STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY, false)
            ?: false
    }

    companion object {
        @Deprecated("Old story will be removed, and this key also should be removed")
        private const val STORY_SECOND_DAY_DEMO_TRADE_KEY = "STORY_SECOND_DAY_DEMO_TRADE_KEY"

        @Deprecated("Old story will be removed, and this key also should be removed")
        private const val STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY =
            "STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY"

        /**
         * Because 0 is the sentinel, a date of exactly epoch zero would read back as no date.
         */
        private const val NO_DATE = 0L
    }
}
