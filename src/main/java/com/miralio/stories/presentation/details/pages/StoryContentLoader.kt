/*
 * Prefetches a story's images through Picasso and publishes per-story progress as a StateFlow
 * keyed by story id. getStoryState and load share one map entry, created on demand as Idle, so a
 * screen can start observing before or after a load begins. load runs on the IO dispatcher and
 * skips the story when its state is not Idle or a load is already marked in loadingStories. It
 * emits Loaded with the image count once every fetch succeeds, or Idle after the first failure.
 */
package com.miralio.stories.presentation.details.pages

import com.miralio.core.di.ProfileScope
import com.miralio.core.presentation.state.State
import com.miralio.stories.domain.models.BasicStoryPage
import com.miralio.stories.domain.models.StoryDetails
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@ProfileScope
internal class StoryContentLoader @Inject constructor() {
    private val storyStates = ConcurrentHashMap<Int, MutableStateFlow<State>>()

    /** Story ids with a load in progress. */
    private val loadingStories = ConcurrentHashMap.newKeySet<Int>()

    /**
     * Collects background and body-block image URLs from BasicStoryPage pages only, in page order;
     * other page types add nothing, and duplicate URLs are kept.
     */
    fun collectImageUrls(story: StoryDetails): List<String> {
        val result = mutableListOf<String>()
        story.pages.forEach { page ->
            if (page is BasicStoryPage) {
                page.backgroundImage?.let { result.add(it) }
                page.body.forEach { block ->
                    block.image?.let { result.add(it) }
                }
            }
        }
        return result
    }

    fun getStoryState(id: Int): StateFlow<State> = storyStates.getOrPut(id){ MutableStateFlow(
        State.Idle
    )}
      .asStateFlow()


    suspend fun load(story: StoryDetails) = withContext(Dispatchers.IO) {
        val channel = storyStates.getOrPut(story.storyId) { MutableStateFlow(State.Idle) }
        // Both conditions must hold to proceed: the state is Idle, and the id is newly added to
        // the set. This way, overlapping calls for the same story start only one load.
        if (channel.value != State.Idle || !loadingStories.add(story.storyId)) return@withContext

        // SVG URLs are left out, so a story whose images are all SVG emits Loaded(0) at once and
        // clears its loading mark.
        val urls = collectImageUrls(story).filterNot { it.endsWith(".svg") }
        if (urls.isEmpty()) {
            channel.tryEmit(State.Loaded(0))
            loadingStories.remove(story.storyId)
            return@withContext
        }

        // counter tallies successful fetches, and Loaded is emitted when it reaches urls.size, for
        // example on the third success of three.
        var counter = 0
        var finished = false

        urls.forEach { imageUrl ->
            try {
                Picasso.get().load(imageUrl).fetch(object : Callback {
                    override fun onSuccess() {
                        counter += 1
                        if (counter == urls.size) {
                            channel.tryEmit(State.Loaded(counter))
                            loadingStories.remove(story.storyId)
                        }
                    }

                    override fun onError(cause: Exception?) {
                        // Only the first error resets the state to Idle and clears the loading
                        // mark, so a later load call can retry the story.
                        if (finished) return
                        channel.tryEmit(State.Idle)
                        finished = true
                        loadingStories.remove(story.storyId)
                    }
                })
            } catch (e: Exception) {
                // A synchronous exception while starting a fetch clears the loading mark without
                // changing the published state.
                if (!finished) {
                    finished = true
                    loadingStories.remove(story.storyId)
                }
            }
        }
    }
}
