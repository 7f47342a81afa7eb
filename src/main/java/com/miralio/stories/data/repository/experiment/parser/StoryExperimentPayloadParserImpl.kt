/*
 * Reads an experiment payload as a JSON integer array with Gson, giving an empty list when parsing
 * throws.
 */
package com.miralio.stories.data.repository.experiment.parser

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StoryExperimentPayloadParserImpl : StoryExperimentPayloadParser {

    private fun parseIds(payload: String?): List<Int> {
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // lose.
        val typeToken = object : TypeToken<ArrayList<Int>>() {}.type
        return Gson().fromJson<List<Int>>(payload, typeToken)
    }

    private fun parseIdsSafely(payload: String?): List<Int> =
        runCatching {
            parseIds(payload)
        }.getOrElse {
            emptyList()
        }

    override fun parse(payload: String?): List<Int> = parseIdsSafely(payload)
}
