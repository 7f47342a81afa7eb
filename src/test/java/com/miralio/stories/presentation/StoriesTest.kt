package com.miralio.stories.presentation

import android.os.Looper
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.StoryType
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.stories.domain.models.BasicStoryPage
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.stories.domain.repository.StoryRepository
import com.miralio.stories.presentation.details.StoryContext
import com.miralio.stories.presentation.details.pages.StoryContentLoader
import com.miralio.stories.presentation.list.StoriesListViewModel
import com.miralio.stories.presentation.list.StoriesListViewModel_Factory
import com.miralio.testing.unplayed
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stories strip: its view model, as its Dagger factory builds it, over the user's settings of a profile graph
 * TraderApp builds (closed stories and the premier flag are kept there); the stories server lists its stories and
 * the pages of each.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    private val server = object : StoryRepository by unplayed<StoryRepository>() {
        val stories = listOf(
            Story(null, 1, StoryType.Promo), Story(null, 2, StoryType.Premier), Story(null, 3, StoryType.Dashboard),
            Story(null, 4, StoryType.Promo), Story(null, 5, StoryType.ClientData, endDate = Date(86_400_000L * 20_000)),
        )
        override suspend fun list() = stories
        override suspend fun details(story: Story) =
            StoryDetails(story, if (story.storyId == 4) emptyList() else listOf(BasicStoryPage(null, emptyList())))
    }

    private val userConfig = TraderApp.applicationComponent.profileComponentBuilder().profile(Profile.createEmpty()).build().userConfig()
    private val storyContext = StoryContext()

    private fun strip() = StoriesListViewModel_Factory.newInstance(server, storyContext, StoryContentLoader(), userConfig)

    /** Refreshes the strip and waits for the ids it then shows. */
    private fun StoriesListViewModel.shown(vararg expected: Int): List<Int> = runBlocking {
        withTimeoutOrNull(30_000) {
            while (stories.replayCache.firstOrNull()?.map { it.storyId } != expected.toList()) {
                delay(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        stories.replayCache.firstOrNull().orEmpty().map { it.storyId }
    }

    @Test
    fun storiesWithPagesShowPremierOnesOnlyToPremierUsersAndClosedOnesStayClosed() {
        val strip = strip().apply { refresh() }
        assertEquals(listOf(1, 3, 5), strip.shown(1, 3, 5))
        assertEquals(listOf(1, 3, 5), storyContext.stories.map { it.storyId })

        strip.hideStory(server.stories[0])
        strip.hideStory(server.stories[4])
        assertEquals(listOf(3), strip.shown(3))

        userConfig.isPremierActive = true
        val reopened = strip().apply { refresh() }
        assertEquals(listOf(2, 3), reopened.shown(2, 3))
    }

    @Test
    fun aRefreshThatReplacesOneStillLoadingShowsNoError() {
        val firstWaits = CompletableDeferred<Unit>()
        val secondAsked = CompletableDeferred<Unit>()
        val pages = CompletableDeferred<Unit>()
        // The first list request hangs until it is cancelled, and fails only once the second refresh has asked.
        val slowServer = object : StoryRepository {
            override suspend fun list(): List<Story> {
                if (firstWaits.complete(Unit)) {
                    try { awaitCancellation() } finally { withContext(NonCancellable) { secondAsked.await() } }
                }
                secondAsked.complete(Unit)
                return server.list()
            }
            override suspend fun details(story: Story) = pages.await().let { server.details(story) }
        }
        val strip = StoriesListViewModel_Factory.newInstance(slowServer, storyContext, StoryContentLoader(), userConfig)
        strip.refresh()
        runBlocking { firstWaits.await() }
        strip.refresh()

        val status = runBlocking {
            withTimeoutOrNull(2_000) {
                while (strip.status.value !is ViewStatus.Error) {
                    delay(10)
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            strip.status.value
        }
        pages.complete(Unit)
        assertEquals(ViewStatus.Loading, status)
        assertEquals(listOf(1, 3, 5), strip.shown(1, 3, 5))
    }
}
