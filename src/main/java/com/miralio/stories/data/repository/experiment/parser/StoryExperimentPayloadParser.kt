/*
 * Contract for turning an experiment payload string into story ids.
 */
package com.miralio.stories.data.repository.experiment.parser

interface StoryExperimentPayloadParser {
    fun parse(payload: String?): List<Int>
}
