/*
 * Filters a story list so that experiment stories show only when an active experiment's payload
 * lists their id. Each experiment is wrapped, activated through the manager and parsed into ids.
 * All ids are merged into one list before the stories are filtered.
 */
package com.miralio.stories.data.repository.experiment

import com.miralio.commons.experiments.api.Experiment
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.stories.data.repository.experiment.parser.StoryExperimentPayloadParser
import com.miralio.stories.domain.models.Story

class ExperimentWithIdsStoryFilter(
    private val experimentManager: ExperimentManager,
    private val storyExperimentPayloadParser: StoryExperimentPayloadParser
) {

    private class ExperimentStoryIds(
        private val experimentManager: ExperimentManager,
        private val storyExperimentPayloadParser: StoryExperimentPayloadParser,
        private val experiment: Experiment
    ) {
        /**
         * Activation runs in the constructor, so each experiment is activated once per remove
         * call, when flattenIds walks the sequence.
         */
        private val details = experimentManager.activateOld(experiment)

        fun ids(): List<Int> = storyExperimentPayloadParser.parse(details.payload.toString())
    }

    private fun List<Experiment>.parsedExperiments(): Sequence<ExperimentStoryIds> = asSequence().map {
        ExperimentStoryIds(experimentManager, storyExperimentPayloadParser, it)
    }

    private fun Sequence<ExperimentStoryIds>.flattenIds(): List<Int> = flatMap { it.ids() }.toList()

    fun remove(experiments: List<Experiment>, stories: List<Story>): List<Story> {
        val ids = experiments.parsedExperiments().flattenIds()

        return stories.filter {
            // Stories not marked as experiments always pass; with ids [3, 5], an experiment story
            // with id 4 is dropped and id 5 kept.
            !it.isExperiment || ids.contains(it.storyId)
        }.toMutableList()
    }
}
