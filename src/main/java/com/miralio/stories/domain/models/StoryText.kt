/*
 * Serializable text with an optional color that defaults to null.
 */
package com.miralio.stories.domain.models

import com.miralio.core.utils.Color
import java.io.Serializable

data class StoryText(
    val text: String?,
    val color: Color? = null
) : Serializable
