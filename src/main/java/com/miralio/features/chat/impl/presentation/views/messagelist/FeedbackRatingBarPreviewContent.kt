/*
 * Composes FeedbackRatingBar at full width with no rating selected; a chosen value is only
 * printed, so the bar stays unselected.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object FeedbackRatingBarPreviewContent {

    @Composable
    fun render() {
        FeedbackRatingBar(
            rating = null,
            onClickSurvey = { println("Select $it") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
