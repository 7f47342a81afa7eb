/*
 * Describes one story: a title, id and type, plus optional date range, country and user lists,
 * image and background color. These optional fields default to null, so a story needs only the
 * first three.
 */
package com.miralio.android.pa.api.model

import java.io.Serializable
import java.util.Date

data class Story(
        val title: StoryText?,
        val storyId: Int,
        val type: StoryType,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val country: List<String>? = null,
        val exceptCountry: List<String>? = null,
        val userUid: List<String>? = null,
        val image: String? = null,
        val backgroundColor: Int? = null
) : Serializable
