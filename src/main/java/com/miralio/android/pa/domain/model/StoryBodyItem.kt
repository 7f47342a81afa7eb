/*
 * Holds one body element: optional text, color and image, each nullable.
 */
package com.miralio.android.pa.domain.model

data class StoryBodyItem(
    val text: String?,
    val color: Int?,
    val image: String?
)
