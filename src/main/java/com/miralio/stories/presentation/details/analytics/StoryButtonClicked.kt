/*
 * Analytics event for a story button tap with all values as strings; page is shifted by one, so
 * zero-based page 0 is sent as "1".
 */
package com.miralio.stories.presentation.details.analytics

import com.miralio.commons.analytics.api.Event

class StoryButtonClicked(
    id: Int,
    page: Int,
    action: String,
    contentId: Int,
    languageCode: String,
    storyName: String,
) : Event(
    name = "story_button_clicked",
    attrs = mapOf(
        "id" to id.toString(),
        "page" to "${page.inc()}",
        "button_action" to action,
        "content_id" to contentId.toString(),
        "language_code" to languageCode,
        "story_name" to storyName
    )
)
