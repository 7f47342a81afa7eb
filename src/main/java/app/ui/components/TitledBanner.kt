/*
 * Draws a horizontal banner row. It holds a loading spinner in the badge colours, a title with an
 * optional subtitle beneath it, content supplied by the caller, and a trailing indicator. A click
 * handler is added only when onClick is non-null, so a row without one is not clickable. Both text
 * branches use fillRemaining with the same 12 dp start and 8 dp end padding, so content() and the
 * indicator are placed after the text in either case.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.AppHelpers
import app.typography.TextStyles
import app.ui.indicator.TrailingIndicator
import app.ui.layout.fillRemaining
import app.ui.modifier.appClickable
import app.ui.text.BodyText
import theme.host.ThemeHost

object TitledBanner {
    /**
     * The colour defaults read the current theme's badge colours when the banner is composed, and
     * they reach only the spinner. maxLines limits the title alone.
     */
    @Composable
    fun renderBanner(
        spinnerSize: Int,
        title: String,
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        backgroundColor: Long = ThemeHost.currentThemedColors().badge.background,
        contentColor: Long = ThemeHost.currentThemedColors().badge.content,
        subtitle: String? = null,
        maxLines: Int = 1,
        content: @Composable RowScope.() -> Unit = {}
    ) {
        // Because clickable comes before padding in the chain, the touch area includes the 16 dp
        // inner padding.
        Row(
            modifier = modifier
                .then(if (onClick == null) Modifier else Modifier.appClickable(onClick = onClick))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppHelpers.LoadingSpinner(
                spinnerSize = spinnerSize,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                modifier = null
            )
            // With a subtitle, the title gets the primary text colour and the subtitle the
            // secondary one. Without a subtitle, the title is given no explicit colour and falls
            // back to BodyText's own.
            if (subtitle != null) {
                Column(
                    modifier = fillRemaining(Modifier).padding(start = 12.dp, end = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    BodyText(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeHost.currentThemedColors().text.primary,
                        style = TextStyles.label1,
                        maxLines = maxLines
                    )
                    // No maxLines is passed here, so the subtitle uses BodyText's default line
                    // limit.
                    BodyText(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = ThemeHost.currentThemedColors().text.secondary,
                        style = TextStyles.overline
                    )
                }
            } else {
                BodyText(
                    text = title,
                    modifier = fillRemaining(Modifier).padding(start = 12.dp, end = 8.dp),
                    style = TextStyles.label1,
                    maxLines = maxLines
                )
            }
            // content runs in RowScope, so caller items can use row modifiers such as weight or
            // align, and they sit between the text and the indicator.
            content()
            TrailingIndicator(null)
        }
    }
}
