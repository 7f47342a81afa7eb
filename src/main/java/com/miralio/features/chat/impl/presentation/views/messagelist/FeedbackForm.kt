/*
 * Renders a fixed-width chat feedback card with a title, a rating bar and, once a rating exists, a
 * survey with a submit button. The caller owns the rating and survey values and gets each click
 * through the callbacks, so the form only redraws what it is passed and never changes either value
 * itself.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.widgets.button.TextButton
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Feedback

@Preview
@Composable
private fun FeedbackFormPreview() {
    ColumnPreview {
        // Both values are null here, so the preview shows only the title and the rating bar.
        FeedbackForm(null, null, {}, {}, {})
    }
}

@Composable
internal fun FeedbackForm(
    rating: Feedback.Rating?,
    survey: Feedback.Survey?,
    onClickRating: (Feedback.Rating) -> Unit,
    onClickSurvey: (Feedback.Survey) -> Unit,
    onClickSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 232 dp width is chained after the caller's modifier.
    Column(
        modifier = modifier.width(232.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.chat_messages_feedback_form_title),
            style = NessyTypography.body2,
            color = Colors.text.primary
        )
        Spacer(Modifier.height(12.dp))
        FeedbackRatingBar(rating, Modifier.fillMaxWidth(), onClickRating)
        // The survey and submit button appear only once a rating has been chosen
        if (rating != null) {
            Spacer(Modifier.height(20.dp))
            FeedbackSurvey(survey, Modifier.fillMaxWidth(), onClickSurvey)
            Spacer(Modifier.height(8.dp))
            // Disabled until a survey value is passed, so submitting needs both a rating and a
            // survey.
            TextButton(
                text = stringResource(R.string.chat_messages_feedback_form_button),
                modifier = Modifier.fillMaxWidth(),
                enabled = survey != null,
                onClick = { onClickSubmit() },
            )
            // This bottom gap exists only while the survey block is shown.
            Spacer(Modifier.height(4.dp))
        }
    }
}
