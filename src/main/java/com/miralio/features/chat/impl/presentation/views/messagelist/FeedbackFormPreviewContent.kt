/*
 * Composes FeedbackForm twice with fixed values: first with no rating or survey chosen, then with
 * a neutral rating and a yes survey answer.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable
import com.miralio.features.chat.impl.domain.models.Feedback

internal object FeedbackFormPreviewContent {

    @Composable
    fun render() {
        // The callbacks only print to standard output, so clicks are traced while the form keeps
        // the state passed here.
        FeedbackForm(
            rating = null,
            survey = null,
            onClickRating = { println("Rating: $it") },
            onClickSurvey = { println("Survey: $it") },
            onClickSubmit = { println("Submit") }
        )
        FeedbackForm(
            rating = Feedback.Rating.Neutral,
            survey = Feedback.Survey.Yes,
            onClickRating = { println("Rating: $it") },
            onClickSurvey = { println("Survey: $it") },
            onClickSubmit = { println("Submit") },
        )
    }
}
