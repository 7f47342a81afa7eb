/*
 * Renders a titled, single-choice list of feedback survey answers in the fixed order Yes, No,
 * NotYet, and reports each tapped answer to the caller. The selection state is not held here.
 * FeedbackSurvey builds one SurveyOption row per answer and marks a row selected when it equals
 * the survey passed in, so a null survey shows no row selected. Each row's label comes from the
 * title extension property, which picks the string resource for that answer.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.android.uikit.compose.utils.rememberRippleIndication
import com.miralio.android.uikit.compose.widgets.controls.Radio
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Feedback

@Composable
internal fun FeedbackSurvey(
    survey: Feedback.Survey?,
    modifier: Modifier = Modifier,
    onClickSurvey: (Feedback.Survey) -> Unit
) {
    // The list order is the display order, and it is remembered so recomposition does not rebuild
    // it.
    val surveys = rememberSaveable { listOf(Feedback.Survey.Yes, Feedback.Survey.No, Feedback.Survey.NotYet) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.chat_messages_feedback_form_survey_title),
            color = Colors.text.primary,
            style = NessyTypography.body2
        )
        // Selection is decided by equality with the caller's value, and tapping the row that is
        // already selected still calls onClickSurvey with that answer.
        surveys.forEach {
            SurveyOption(
                survey = it,
                selected = survey == it,
                onClick = { onClickSurvey(it) },
            )
        }
    }
}

@Composable
private fun SurveyOption(
    survey: Feedback.Survey,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The whole full-width row is the tap target and shows the ripple, so a tap on the label
    // counts as well.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick,
                interactionSource = rememberInteractionSource(),
                indication = rememberRippleIndication(),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The whole row handles the click, so the radio itself gets no click handler
        Radio(selected = selected, modifier = Modifier.size(44.dp), onClick = null)
        // The 12dp vertical padding gives the label room beside the 44dp radio, and the row
        // centres both vertically.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(vertical = 12.dp)
        ) {
            Text(
                text = survey.title,
                color = Colors.text.primary,
                style = NessyTypography.body2
            )
        }
    }
}

private val Feedback.Survey.title: String
    @Composable
    get() = stringResource(
        when(this) {
            Feedback.Survey.Yes -> R.string.chat_messages_feedback_form_survey_yes
            Feedback.Survey.No -> R.string.chat_messages_feedback_form_survey_no
            Feedback.Survey.NotYet -> R.string.chat_messages_feedback_form_survey_not_yet
    })
