/*
 * Describes a story's title, id, type and optional date range, country and user lists, image and
 * background color; it is Serializable, and its title field relies on StoryText also being
 * Serializable.
 */
package com.miralio.android.pa.domain.model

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
