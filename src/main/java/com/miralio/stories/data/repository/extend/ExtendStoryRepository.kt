/*
 * Builds the hardcoded stories again on every call and combines them with the stories of the
 * wrapped DataStoryRepository. getHardcodedStories starts from an empty list. It adds the story
 * made by updateApkStoryFactory only when appConfig allows APK updates and apkUpdateInfo reports a
 * new version. list puts these stories first, and details checks their storyIds before asking the
 * delegate.
 */
package com.miralio.stories.data.repository.extend

import android.content.Context
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.stories.data.repository.DataStoryRepository
import com.miralio.stories.data.repository.extend.factory.UpdateApkStoryFactory
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.stories.domain.models.StoryItem
import com.miralio.stories.domain.repository.StoryRepository

/**
 * Story repository that puts hardcoded stories, such as the APK update story, in front of those of [DataStoryRepository].
 */

class ExtendStoryRepository (
    private val context: Context,
    private val updateApkStoryFactory: UpdateApkStoryFactory,
    private val storyRepository: DataStoryRepository,
    private val apkUpdateInfo: ApkUpdateInfo,
    private val appConfig: AppConfig,
)  : StoryRepository {

    /**
     * Mutates the given list in place and returns that same list, so the caller may ignore the
     * return value.
     */
    private suspend fun addApkUpdateStoryIfSupported(stories: MutableList<StoryItem>): MutableList<StoryItem> {
        return if (appConfig.isApkUpdateSupported) {
            if (apkUpdateInfo.hasNewVersion()) {
                stories.add(updateApkStoryFactory.create(context))
            }
            stories
        } else {
            stories
        }
    }


    private suspend fun getHardcodedStories(): MutableList<StoryItem> {
        val hardcodedStories: MutableList<StoryItem> = mutableListOf()
        addApkUpdateStoryIfSupported(hardcodedStories)
        return hardcodedStories
    }

    /**
     * Any Throwable turns into null, whether it comes from the version check, the factory or the
     * delegate; a story id with no hardcoded match falls through to storyRepository.
     */
    override suspend fun details(story: Story): StoryDetails? {
        return try {
            getHardcodedStories().map { it.details }
                .find { it.storyId == story.storyId } ?: storyRepository.details(story)
        } catch (error: Throwable) {
            null
        }
    }

    /**
     * Unlike details, this has no try, so failures from the version check or the delegate reach
     * the caller.
     */
    override suspend fun list(): List<Story> {
        val hardcodedStories = getHardcodedStories().map { it.story }
        return hardcodedStories + storyRepository.list()
    }
}
