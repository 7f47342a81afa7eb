/*
 * Keeps the story list for the stories screen and lets the user dismiss stories. refresh loads
 * stories from the repository and drops closed or disallowed ones. It fetches details and keeps
 * only stories whose pages are non-empty, then writes those details into the shared StoryContext.
 * It then publishes the matching list on stories and starts page preloading. hideStory reads the
 * last published list from the replay cache, records the dismissal in UserConfig, removes the
 * story from both the list and StoryContext, and republishes.
 */
package com.miralio.stories.presentation.list

import androidx.lifecycle.viewModelScope
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.android.pa.api.model.StoryType
import com.miralio.stories.domain.repository.StoryRepository
import com.miralio.stories.presentation.details.StoryContext
import com.miralio.stories.presentation.details.pages.StoryContentLoader
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoriesListViewModel @Inject internal constructor(
    private val repository: StoryRepository,
    private val storyContext: StoryContext,
    internal val storyContentLoader: StoryContentLoader,
    private val userConfig: UserConfig,
) : BaseViewModel() {

    /**
     * Replays the last list to new collectors; with one extra slot and DROP_OLDEST, emit never
     * suspends, and a newer list replaces an older one.
     */
    private val mutableStories = MutableSharedFlow<List<Story>>(
        replay = 1, extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val stories: SharedFlow<List<Story>>
        get() = mutableStories.asSharedFlow()

    /**
     * Held so each refresh call cancels the previous load; otherwise a slower earlier run could
     * emit a stale list after a newer one.
     */
    private var refreshJob: Job? = null

    var pages: List<StoryDetails> = emptyList()


    private fun preloadStories(list: List<StoryDetails>) {
        viewModelScope.launch {
            for (item in list) {
                storyContentLoader.load(item)
            }
        }
    }

    fun hideStory(story: Story) {
        viewModelScope.launch {
            try {
                // get current stories list
                val cacheList = stories.replayCache.firstOrNull()
                // update cache and emit changes
                cacheList?.toMutableList()?.run {

                    // ClientData stories are closed by the end date of their matching details in
                    // StoryContext; if no details match or the end date is null, nothing is
                    // recorded, but the story is still removed.
                    if (story.type == StoryType.ClientData) {
                        val date = storyContext.stories.firstOrNull {
                            it.type == story.type && it.storyId == story.storyId
                        }?.endDate
                        date?.let { userConfig.setStatisticsStoryClosed(it) }
                    } else {
                        userConfig.setStoryClosed(story.storyId)
                    }
                    remove(story)
                    // refresh details cache
                    storyContext.stories = storyContext.stories.toMutableList().apply {
                        removeAll { it.storyId == story.storyId }
                    }
                    // Republishing is what makes collectors see the removal; if nothing was
                    // published yet, the replay cache is empty and the whole block is skipped.
                    mutableStories.emit(this)
                }
            }catch (e: Throwable){
                logger.error(e)
            }
        }
    }


    fun refresh() {
        refreshJob?.cancel()
        // Read once before launching, so the premium check for the whole run uses the value at
        // call time.
        val allowDailyStory = userConfig.isPremierActive
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                status.postValue(ViewStatus.Loading)
                val storedStories = userConfig.closedStories

                // get actual list
                val storyList = repository.list()
                    .filter {
                        !storedStories.contains(it.storyId) &&
                                (it.type != StoryType.Premier || allowDailyStory)
                    }.toMutableList()
                // get details for each story at list
                val detailsList = storyList.mapNotNull { item ->
                    repository.details(item)?.takeIf { it.pages.isNotEmpty() }
                }
                    .filter {
                        // skip client data stories that were closed for their end date
                        it.type != StoryType.ClientData ||
                                !userConfig.isStaticsStoryClosed(it.endDate ?: Date())
                    }.toMutableList()
                // update stories details cache
                storyContext.stories = detailsList
                // publish updated stories
                storyList.filter { detailsList.any { details -> details.storyId == it.storyId } }
                    .also { mutableStories.emit(it) }
                // start pages loading
                preloadStories(detailsList)
                status.postValue(ViewStatus.Idle())
            } catch (e: CancellationException) {
                // Rethrown so cancellation by a newer refresh ends the coroutine without logging
                // or posting an error status.
                throw e
            } catch (e: Throwable) {
                logger.error(e)
                status.postValue(ViewStatus.Error(e))
            }
        }
    }
}
