/*
 * Adapts the stories feature's config provider to the shared UserConfig by forwarding every
 * property and call to it. Closed story ids, the premier flag and statistics-story closure by end
 * date are stored and read there, and each getter read reflects current UserConfig state.
 */
package com.miralio.android.pa.di.feature.stories

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.stories.presentation.list.StoriesUserConfigProvider
import java.util.Date
import javax.inject.Inject

class StoriesUserConfigProviderImpl @Inject constructor(private val userConfig: UserConfig) : StoriesUserConfigProvider {

    override val closedStories: List<Int>
        get() = userConfig.closedStories

    override val isPremierActive: Boolean
        get() = userConfig.isPremierActive

    override fun isStaticsStoryClosed(endDate: Date): Boolean {
        return userConfig.isStaticsStoryClosed(endDate)
    }

    override fun setStatisticsStoryClosed(endDate: Date) {
        userConfig.setStatisticsStoryClosed(endDate)
    }

    override fun setStoryClosed(story: Int) {
        userConfig.setStoryClosed(story)
    }
}
