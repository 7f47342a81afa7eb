/*
 * Wraps another StoryRepository so that list results pass through the experiment-id filter, while
 * details calls go straight to the wrapped repository.
 */
package com.miralio.stories.data.repository.experiment

import com.miralio.commons.experiments.api.Experiment
import com.miralio.stories.domain.models.Story
import com.miralio.stories.domain.models.StoryDetails
import com.miralio.stories.domain.repository.StoryRepository
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import com.miralio.stories.presentation.utils.experiments.PushToRealAfterDemo
import com.miralio.stories.presentation.utils.experiments.WelcomeStoryExperiment

class StoryExperimentsRepositoryProxy(
    private val storyRepository: StoryRepository,
    private val experimentWithIdsStoryFilter: ExperimentWithIdsStoryFilter,
    private val storySecondDayDemoTradeRepository: StorySecondDayDemoTradeRepository
) : StoryRepository {
    override suspend fun list(): List<Story> {
        // The experiment set is rebuilt on every call, so a change in the second-day demo setting
        // applies at once.
        val experiments = mutableListOf<Experiment>(
            WelcomeStoryExperiment
        )

        if (storySecondDayDemoTradeRepository.isEnabledShowingSecondDemoTradeStory()) {
            // Without this experiment, only WelcomeStoryExperiment's payload can keep experiment
            // stories, so those listed only here are filtered out.
            experiments.add(PushToRealAfterDemo)
        }

        return storyRepository.list().let {
            experimentWithIdsStoryFilter.remove(experiments, it)
        }
    }

    override suspend fun details(story: Story): StoryDetails? = storyRepository.details(story)
}
