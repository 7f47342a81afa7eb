/*
 * Renders the fixed trade_forbidden_description string as FenvaVexContent in the subtitle2 style;
 * onAction is unused because plain text has no clicks.
 */
package app.fenvavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import passcode2.ClickAction
import app.resources.getStringRes
import app.typography.TextStyles
import app.ui.compose.Text
import com.miralio.android.pa.R
import theme.host.ThemeHost

internal data object TextContent: FenvaVexContent {

    @Composable
    override fun render(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        // The color is read from ThemeHost while this composes, so it follows the theme that is
        // current at that point.
        Text(
            text = getStringRes(R.string.trade_forbidden_description),
            modifier = modifier,
            style = TextStyles.subtitle2,
            color = ThemeHost.currentThemedColors().text.primary,
        )
    }

    override fun toString(): String = "Text"
}
