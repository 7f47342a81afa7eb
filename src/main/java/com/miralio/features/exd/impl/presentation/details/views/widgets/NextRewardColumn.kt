/*
 * Renders the next-reward block: the amount formatted with the given currency, followed by a
 * sentence only when the reward has a date. That sentence comes from a string resource that has
 * the formatted date and time filled in. It is built as an annotated string in the secondary
 * colour, and the date and time parts are recoloured primary. When the date is null, only the
 * amount appears.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.widgets.SensitiveText
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.features.exd.impl.R
import com.miralio.features.exd.impl.presentation.common.utils.exdDateFormat
import com.miralio.features.exd.impl.presentation.details.models.ContentExdDetailsScreenState

internal class NextRewardColumn(
    private val reward: ContentExdDetailsScreenState.NextReward,
    private val currency: String,
) {

    @Composable
    fun ColumnScope.render() = renderContent()

    @Composable
    fun ColumnScope.renderContent() {
        SensitiveText(
            text = reward.amount.toMoneyFormatWithCurrency((currency)),
            style = NessyTypography.body1,
            color = Colors.text.primary
        )
        // A null date drops the whole sentence. No empty or placeholder text is shown in its
        // place.
        reward.date?.let { date ->
            val dateString = exdDateFormat.formatNextRewardDate(date)
            val timeString = exdDateFormat.formatNextRewardTime(date)
            // dateString and timeString are kept in locals because the same values are substituted
            // into the sentence and also passed to addColorSpan along with the finished text.
            val text = stringResource(
                R.string.feature_exd_summary_next_reward_available,
                dateString,
                timeString
            )
            // The color argument sets the base colour of the whole text. Colour spans added inside
            // the builder take precedence over it for the date and time.
            Text(
                text = buildAnnotatedString {
                    text.indexOf(dateString)
                    append(text)
                    // Date and time are highlighted inside the secondary-coloured sentence
                    addColorSpan(text, dateString, Colors.text.primary)
                    addColorSpan(text, timeString, Colors.text.primary)
                },
                color = Colors.text.secondary,
                style = NessyTypography.body2
            )
        }
    }
}
