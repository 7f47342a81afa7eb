/*
 * Story page with a nullable title, body items, and an optional button, background color and
 * background image, all defaulting to null.
 */
package com.miralio.android.pa.api.model

class BasicStoryPage(
    val title: StoryText?,
    val body: List<StoryBodyItem>,
    val button: PageButton? = null,
    val backgroundColor: Int? = null,
    val backgroundImage: String? = null
) : StoryPage()
