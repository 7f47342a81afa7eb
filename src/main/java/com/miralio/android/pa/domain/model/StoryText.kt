/*
 * Nullable text and color for a story title, kept Serializable so Story can serialize.
 */
package com.miralio.android.pa.domain.model

import java.io.Serializable

data class StoryText(
    val text: String?,
    val color: Int?
) : Serializable
