/*
 * Models a story body entry: optional text, plus color and image that default to null.
 */
package com.miralio.stories.domain.models

import com.miralio.core.utils.Color
import java.io.Serializable

data class StoryBodyItem(
    val text: String?,
    val color: Color? = null,
    val image: String? = null) {
    data class Format(val size: Int?, val color: Color?) : Serializable
}
