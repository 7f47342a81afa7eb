/*
 * Renders the body of a warning dialog in Compose: an icon, an optional centred title and message,
 * and up to two equally weighted buttons. The buttons report the user's choice back to the owning
 * WarningDialogFragment through sendResult. Content decides whether the body is wrapped in
 * AppTheme. Every section is driven by the nullable constructor values, so a null text simply
 * removes that element.
 */
package app.deeplink.order

import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.typography.TextStyles
import ui.buttons.ButtonType
import ui.components.TextButtonContent
import ui.components.WarningIcon
import ui.theme.AppTheme

class WarningDialogContent(
    val title: String?,
    val text: String?,
    val negativeButtonText: String?,
    val dialogFragment: WarningDialogFragment,
    val positiveButtonText: String?,
    val mode: Int,
) {

    @Composable
    fun Content() {
        // Only mode 0 applies AppTheme; any other value renders with whatever theme the caller
        // already provides.
        if (mode == 0) {
            AppTheme {
                WarningDialogContentBody()
            }
        } else {
            WarningDialogContentBody()
        }
    }

    @Composable
    private fun WarningDialogContentBody() {
        val dialogFragmentRef = dialogFragment

        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WarningIcon()
            // The gap under the icon is 27dp when there is no title or text, and 35dp before the
            // first shown line, since each optional text adds its own 8dp spacer.
            Spacer(modifier = Modifier.padding(top = 27.dp))

            title?.let {
                Spacer(modifier = Modifier.padding(top = 8.dp))
                Text(text = title, textAlign = TextAlign.Center, style = TextStyles.headline1)
            }

            text?.let {
                Spacer(modifier = Modifier.padding(top = 8.dp))
                Text(text = text, textAlign = TextAlign.Center, style = TextStyles.body1)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons use weight 1f, so they split the row evenly when both are shown,
                // and one alone fills it.
                if (negativeButtonText != null) {
                    // Keyed on the fragment, so the click lambda is rebuilt only if the fragment
                    // changes. The negative button reports false and the positive button reports
                    // true.
                    val onClickNegative = remember(dialogFragmentRef) {
                        { dialogFragmentRef.sendResult(false) }
                    }
                    TextButtonContent(
                        text = negativeButtonText,
                        modifier = Modifier.weight(1f),
                        type = ButtonType.SECONDARY,
                        onClick = onClickNegative
                    )
                }

                if (positiveButtonText != null) {
                    val onClickPositive = remember(dialogFragmentRef) {
                        { dialogFragmentRef.sendResult(true) }
                    }
                    TextButtonContent(
                        text = positiveButtonText,
                        modifier = Modifier.weight(1f),
                        onClick = onClickPositive
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
