package com.miralio.android.pa.domain.model

/**
 * A StoryPage with an optional title and a list of body items; button and background settings
 * default to null.
 */
class BasicStoryPage(
    val title: StoryText?,
    val body: List<StoryBodyItem>,
    val button: PageButton? = null,
    val backgroundColor: Int? = null,
    val backgroundImage: String? = null
) : StoryPage()
