/*
 * Hosts the MFP stories flow in a container with a generated id, using a flow router taken from
 * the injected provider for StoriesScreenKey. When content opens, it reads an optional key from
 * the arguments and observes results on that route under g_2.z("MFP_STORY"). From each event list
 * it takes the first StoriesHandlers event and forwards a non-empty key to onStoriesContentClick.
 */
package com.miralio.stories.presentation.mfp.stories

import android.view.View
import routing.StoriesRouter
import routing.StoriesRouterProvider
import routing.StoriesScreenKey
import com.miralio.commons.screen.fragment.FragmentFlow
import io.sentry.util.g_2
import navigation.FlowRouter
import javax.inject.Inject

internal class MfpStoriesFlowFragment : FragmentFlow() {

    @Inject internal lateinit var storiesRouterProvider: StoriesRouterProvider
    @Inject internal lateinit var router: StoriesRouter

    override val containerId: Int
        get() = MFP_STORIES

    override fun createRouter(): FlowRouter {
        return storiesRouterProvider.router.route(StoriesScreenKey)
    }

    override fun openStoriesContent() {
        // requireArguments throws if no arguments were set. A missing key becomes an empty string,
        // which the check below skips.
        val storiesContentKey = requireArguments().getString("STORIES_CONTENT_KEY").orEmpty()

        router.provider.router.route(StoriesScreenKey).results().observe(g_2.z("MFP_STORY")) { events ->
            val handlers = events?.firstOrNull { event ->
                event.screenKey == StoriesHandlers::class.java
            }

            // Returns without action when no event matched or the payload is not a
            // StoriesHandlers.
            val storiesHandlers = handlers?.payload as? StoriesHandlers ?: return@observe

            if (!storiesContentKey.isNullOrEmpty()) {
                storiesHandlers.onStoriesContentClick(storiesContentKey)
            }
        }
    }

    private companion object {
        /**
         * The id is created once when the companion initializes, so every instance in the process
         * shares the same container id.
         */
        val MFP_STORIES = View.generateViewId() // Generates a unique ID
    }
}
