/*
 * Story page of a title, body items, and an optional button and background.
 */
package com.miralio.stories.domain.models

import com.miralio.core.utils.Color

class BasicStoryPage(
    val title: StoryText?,
    val body: List<StoryBodyItem>,
    val button: PageButton? = null,
    val backgroundColor: Color? = null,
    val backgroundImage: String? = null,
) : StoryPage()
