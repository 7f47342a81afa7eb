/*
 * Builds a story_button_clicked event; the page attribute is page plus one, so page 0 is reported
 * as 1.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class StoryButtonClicked(
    id: Int,
    page: Int,
) : Event(
        name = "story_button_clicked",
        attrs =
        mapOf(
            "id" to id.toString(),
            "page" to (page + 1).toString(),
        ),
    )
