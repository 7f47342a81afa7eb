/*
 * "view_story" analytics event carrying the story's type, id, content id, language and name as
 * strings.
 */
package com.miralio.stories.presentation.details.analytics

import com.miralio.commons.analytics.api.Event

class ViewStory(
    type: String,
    id: Int,
    contentId: String,
    languageCode: String,
    storyName: String
) : Event(
    name = "view_story",
    attrs = mapOf(
        "type" to type,
        "id" to id.toString(),
        "content_id" to contentId,
        "language_code" to languageCode,
        "story_name" to storyName
    )
)
