/*
 * One body entry of a story page; text, color and image may each be null.
 */
package com.miralio.android.pa.api.model

data class StoryBodyItem(
        val text: String?,
        val color : Int?,
        val image : String?
)
