/*
 * Renders a partner-side feedback message in the chat list, either as an interactive form or as a
 * read-only summary of a submitted rating. FeedbackMessage chooses the branch and hands the
 * rating, survey, partner info and callbacks down to it. Both branches build one background column
 * as content and place it in MessageLayoutWithInfo when partner info exists, otherwise in
 * MessageLayoutWithoutInfo. The form may use the full width fraction, while the summary is capped
 * at three quarters.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Feedback
import com.miralio.features.chat.impl.domain.models.Identifier
import com.miralio.features.chat.impl.presentation.models.messagelist.FeedbackMessage
import com.miralio.features.chat.impl.presentation.models.messagelist.PartnerInfo
import com.miralio.features.chat.impl.presentation.views.messagelist.modifiers.partnerMessageBackground
import java.util.Date

@Composable
internal fun FeedbackMessage(
    message: FeedbackMessage,
    onClickRating: (Feedback.Rating) -> Unit,
    onClickSurvey: (Feedback.Survey) -> Unit,
    onClickSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both conditions are required: a message marked submitted but with a null rating still falls
    // to the form, so the summary is shown only when there is a rating to display.
    if (message.rating != null && message.isSubmitted) {
        SubmittedFeedbackMessage(
            rating = message.rating,
            info = message.info,
            modifier = modifier,
        )
    } else {
        // The form branch receives a rating that may be null, so it also covers the case where
        // nothing has been chosen yet.
        FeedbackFormMessage(
            rating = message.rating,
            survey = message.survey,
            info = message.info,
            onClickRating = onClickRating,
            onClickSurvey = onClickSurvey,
            onClickSubmit = onClickSubmit,
            modifier = modifier,
        )
    }
}

@Composable
private fun FeedbackFormMessage(
    rating: Feedback.Rating?,
    survey: Feedback.Survey?,
    info: PartnerInfo?,
    onClickRating: (Feedback.Rating) -> Unit,
    onClickSurvey: (Feedback.Survey) -> Unit,
    onClickSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This padding is passed into partnerMessageBackground, so it sits inside the bubble
    // background rather than around it.
    val paddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    val messageModifier = modifier
        .fillMaxWidth()

    // The content is defined once as a composable lambda, so both layout branches below render
    // exactly the same bubble and differ only in their wrapper.
    val messageContent = @Composable {
        Column(
            modifier = Modifier
                // No-op click without indication
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = null,
                    onClick = {},
                )
                .partnerMessageBackground(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // FeedbackForm only forwards the user's choices through the callbacks and holds no
            // selection state here; the rating and survey it shows come from the message.
            FeedbackForm(
                rating = rating,
                survey = survey,
                onClickRating = onClickRating,
                onClickSurvey = onClickSurvey,
                onClickSubmit = onClickSubmit,
            )
        }
    }

    // With no partner info, the same content goes into the layout that has no info area.
    if (info != null) {
        // A maxWidthFraction of 1f lets the form take the whole width that the layout allows.
        MessageLayoutWithInfo(
            info = info,
            modifier = messageModifier,
            maxWidthFraction = 1f,
        ) {
            messageContent()
        }
    } else {
        MessageLayoutWithoutInfo(
            modifier = messageModifier,
            maxWidthFraction = 1f,
        ) { messageContent() }
    }
}

/**
 * The preview renders one message in a column spaced by 4dp and passes no-op callbacks, so taps in
 * the preview do nothing.
 */
internal @Preview @Composable fun PartnerFeedbackMessagePreview() = ColumnPreview(
    verticalArrangement = Arrangement.spacedBy(4.dp),
) {
    FeedbackMessage(
        message = FeedbackMessage(Identifier("1"), PartnerInfo.bot(Date()), null, null, false),
        onClickRating = {},
        onClickSurvey = {},
        onClickSubmit = {},
    )
}

/**
 * The rating is non-null here because FeedbackMessage calls this only after checking that
 * message.rating is not null.
 */
@Composable
private fun SubmittedFeedbackMessage(
    rating: Feedback.Rating,
    info: PartnerInfo?,
    modifier: Modifier = Modifier,
) {
    val paddingValues = PaddingValues(horizontal = 20.dp, vertical = 16.dp)
    val messageModifier = modifier
        .fillMaxWidth()

    val messageContent = @Composable {
        Column(
            modifier = Modifier
                // No-op click without indication
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = null,
                    onClick = {},
                )
                .partnerMessageBackground(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.chat_messages_feedback_submitted_title),
                    color = Colors.text.primary,
                    style = NessyTypography.body2
                )
                // getValue throws if ratingIconsMap has no entry for this rating, so every rating
                // value that can reach this point needs an icon in the map. Color.Unspecified
                // leaves the painter's own colors untinted.
                Icon(
                    contentDescription = "FeedbackRatingIcon",
                    painter = ratingIconsMap.getValue(rating).getPainter(true),
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified,
                )
            }

            // The 12dp gap separates the title row (text plus icon) from the subtitle.
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(R.string.chat_messages_feedback_submitted_subtitle),
                color = Colors.text.primary,
                style = NessyTypography.body2,
            )
        }
    }

    // The summary uses the same choice of layout as the form, but passes 0.75f so the bubble stays
    // narrower than the full-width form.
    if (info != null) {
        MessageLayoutWithInfo(
            info = info,
            modifier = messageModifier,
            maxWidthFraction = 0.75f,
        ) {
            messageContent()
        }
    } else {
        MessageLayoutWithoutInfo(
            modifier = messageModifier,
            maxWidthFraction = 0.75f,
        ) {
            messageContent()
        }
    }
}
