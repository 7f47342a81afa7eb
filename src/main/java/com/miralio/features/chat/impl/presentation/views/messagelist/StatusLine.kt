/*
 * Renders a chat message's status line model as caption-sized text, choosing colors and layout by
 * variant: a plain label, a time, a two-part line joined by a separator, or an error with an
 * optional resend action. The Mixed case calls this same composable for its right part, so lines
 * can nest to any depth and the resend callback is handed down each level.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.utils.ColumnPreview
import com.miralio.android.uikit.compose.utils.clickableWithAlphaIndication
import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.presentation.models.messagelist.StatusLine
import java.util.Date

@Composable
fun StatusLine(statusLine: StatusLine, modifier: Modifier = Modifier, onClickResend: () -> Unit) {
    // The caller's modifier is applied only to the outermost element of each branch; children
    // inside rows get their own modifier or none.
    when (statusLine) {
        is StatusLine.Label -> Text(
            text = statusLine.text.getString(LocalContext.current),
            modifier = modifier,
            style = NessyTypography.caption1,
            color = Colors.text.secondary,
        )
        is StatusLine.Time -> TimeLabel(statusLine.date, modifier)
        is StatusLine.Mixed -> Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = statusLine.left.getString(LocalContext.current),
                style = NessyTypography.caption1,
                color = Colors.text.secondary,
            )
            Text(
                text = " \u2022 ",
                style = NessyTypography.caption1,
                color = Colors.text.secondary,
            )
            // The nested line gets no modifier, so only the outer Row carries the caller's sizing
            // and padding; onClickResend is forwarded so an Error on the right side can still
            // trigger resend.
            StatusLine(statusLine.right, onClickResend = onClickResend)
        }
        is StatusLine.Error -> {
            val button = statusLine.button
            // With a button, the error text, a separator and a link-colored label share one row,
            // and only that label reacts to taps by calling onClickResend.
            if (button != null) {
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = statusLine.text.getString(LocalContext.current),
                        style = NessyTypography.caption1,
                        color = Colors.error.main,
                    )
                    Text(
                        text = " \u2022 ",
                        style = NessyTypography.caption1,
                        color = Colors.text.secondary,
                    )
                    Text(
                        text = button.getString(LocalContext.current),
                        modifier = Modifier.clickableWithAlphaIndication(onClick = onClickResend),
                        style = NessyTypography.caption1,
                        color = Colors.miralio.link,
                    )
                }
            } else {
                // Without a button the error is plain text with no click handling, so
                // onClickResend is never called in this case.
                Text(
                    text = statusLine.text.getString(LocalContext.current),
                    modifier = modifier,
                    style = NessyTypography.caption1,
                    color = Colors.error.main,
                )
            }
        }
    }
}

@Preview
@Composable
private fun StatusLinePreview() {
    // A fixed timestamp is shown beside the current one so the preview has two different times to
    // render.
    val date = Date(1706275904338)
    ColumnPreview {
        // Covers every variant, including Error with and without a button; onEach only serves to
        // compose each item into the column.
        listOf(
            StatusLine.Label(Text.Value("Sending")),
            StatusLine.Time(Date()),
            StatusLine.Time(date),
            StatusLine.Mixed(
                left = Text.Value("Bot"),
                right = StatusLine.Label(Text.Value("Typing")),
            ),
            StatusLine.Error(Text.Value("Couldn't send"), Text.Value("Resend")),
            StatusLine.Error(Text.Value("Couldn't send"), null),
        ).onEach {
            StatusLine(it, onClickResend = {})
        }
    }
}
