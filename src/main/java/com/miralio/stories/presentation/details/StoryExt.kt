/*
 * Maps a button to its analytics action name, "url", or empty.
 */
package com.miralio.stories.presentation.details

import com.miralio.stories.domain.models.PageButton

internal fun PageButton.getAnalyticsAction(): String = if (action == null && url != null) "url" else action ?: ""
