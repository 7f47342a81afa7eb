/*
 * Serializable data class describing one story: id, type, title, optional dates, country and user
 * lists, image and colour, with defaults for the rest.
 */
package com.miralio.stories.domain.models

import com.miralio.android.pa.api.model.StoryType
import com.miralio.core.utils.Color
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
    val backgroundColor: Color? = null,
    val isExperiment: Boolean = false,
    val contentId: Int = 0,
    val languageCode: String = "",
    val storyName: String = ""
) : Serializable {
    companion object {
        /**
         * Builds a new instance on each call, with storyId 0, type ClientData, a null title and
         * every other field at its default.
         */
        fun createEmpty() = Story(
            title = null,
            storyId = 0,
            type = StoryType.ClientData
        )
    }

}
