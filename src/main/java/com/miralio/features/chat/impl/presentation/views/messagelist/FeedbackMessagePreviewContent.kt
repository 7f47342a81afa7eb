/*
 * Composes sample feedback messages from a bot sender: two submitted ones at opposite ends of the
 * rating scale, and one form with a rating and a survey answer already set.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.runtime.Composable
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import java.util.Date

internal object FeedbackMessagePreviewContent {

    @Composable
    fun render() {
        SubmittedFeedbackMessage(
            rating = Feedback.Rating.VeryBad,
            sender = PartnerInfo.bot(time = Date())
        )
        SubmittedFeedbackMessage(
            rating = Feedback.Rating.VeryGood,
            sender = PartnerInfo.bot(time = Date())
        )
        // Each callback only prints, so whatever is clicked, the form keeps the fixed rating and
        // survey given here. Each sender gets its own Date() taken at composition.
        FeedbackFormMessage(
            rating = Feedback.Rating.Good,
            survey = Feedback.Survey.NotYet,
            sender = PartnerInfo.bot(time = Date()),
            logRating = { println("Rating: $it") },
            logSurvey = { println("Survey: $it") },
            submit = { println("Submit") }
        )
    }
}
