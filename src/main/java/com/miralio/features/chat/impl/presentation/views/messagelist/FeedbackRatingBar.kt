/*
 * Draws a row of rating icons, one per entry of ratingIconsMap, and reports taps to the caller.
 * FeedbackRatingBar passes each map key to RatingButton, which looks up that key's icons in the
 * same map and shows the selected variant when the key matches the current rating. The bar keeps
 * no state of its own. The caller holds the rating and must pass the new value back in after
 * onClickSurvey for the highlight to move, as the preview does.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.rememberInteractionSource
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.domain.models.Feedback

/**
 * A null rating leaves every button unselected. Tapping the already selected rating still calls
 * onClickSurvey with it.
 */
@Composable
internal fun FeedbackRatingBar(
    rating: Feedback.Rating?,
    modifier: Modifier = Modifier,
    onClickSurvey: (Feedback.Rating) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // mapOf keeps insertion order, so the buttons run from VeryBad to VeryGood, left to right.
        ratingIconsMap.keys.forEach { key ->
            RatingButton(
                rating = key,
                selected = rating == key,
                onClick = { onClickSurvey(key) },
            )
        }
    }
}

@Composable
internal fun RatingButton(rating: Feedback.Rating, selected: Boolean, onClick: () -> Unit) {
    // getValue throws NoSuchElementException for a rating missing from ratingIconsMap, so every
    // rating passed here needs an entry.
    val painter = ratingIconsMap.getValue(rating).getPainter(selected)
    // Color.Unspecified draws the drawable's own colours instead of one tint, and indication =
    // null removes the press ripple.
    Icon(
        painter = painter,
        contentDescription = "Rating button",
        modifier = Modifier
            .size(36.dp)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = null,
                onClick = onClick,
            ),
        tint = Color.Unspecified,
    )
}

@Composable
@Preview
fun FeedbackScoreBarPreview() {
    ColumnPreview {
        // Local state takes the caller's role, so tapping an icon selects it in the preview.
        var rating by remember { mutableStateOf<Feedback.Rating?>(null) }
        FeedbackRatingBar(rating = rating, onClickSurvey = { rating = it })
    }
}

// Icons per rating, in the order the buttons are shown
internal val ratingIconsMap: Map<Feedback.Rating, RatingIcons> = mapOf(
    Feedback.Rating.VeryBad to RatingIcons(
        icon = R.drawable.chat_icon_rating_very_bad,
        selectedIcon = R.drawable.chat_icon_rating_very_bad_selected,
    ),
    Feedback.Rating.Bad to RatingIcons(
        icon = R.drawable.chat_icon_rating_bad,
        selectedIcon = R.drawable.chat_icon_rating_bad_selected,
    ),
    Feedback.Rating.Neutral to RatingIcons(
        icon = R.drawable.chat_icon_rating_neutral,
        selectedIcon = R.drawable.chat_icon_rating_neutral_selected,
    ),
    Feedback.Rating.Good to RatingIcons(
        icon = R.drawable.chat_icon_rating_good,
        selectedIcon = R.drawable.chat_icon_rating_good_selected,
    ),
    Feedback.Rating.VeryGood to RatingIcons(
        icon = R.drawable.chat_icon_rating_very_good,
        selectedIcon = R.drawable.chat_icon_rating_very_good_selected,
    ),
)
