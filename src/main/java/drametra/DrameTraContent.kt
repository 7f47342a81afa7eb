/*
 * Renders a full-width column with a centered title and message taken from string resources,
 * followed by action buttons chosen by showRestore. When showRestore is true it shows a large
 * primary change-account button above a small tertiary restore button; otherwise it shows a single
 * large primary open-account button. Each callback is passed straight to a button's onClick, so a
 * callback whose button the current branch does not show is never called.
 */
package drametra

import account.query.PrimaryButton
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.Text
import app.typography.TextStyles
import cj.ButtonSize2
import cj.ButtonType3
import com.miralio.android.pa.R
import theme.host.ThemeHost

@Composable
fun DrameTraContent(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    showRestore: Boolean,
    onChangeAccount: () -> Unit,
    onRestore: () -> Unit,
    onOpenAccount: () -> Unit
) {
    // The 16 dp padding applies on all four sides, inside the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The vertical gaps are 16 dp above the title, 8 dp between title and message, and 32 dp
        // before the buttons.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // Both texts fill the width, so TextAlign.Center centers them across the whole column.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeHost.currentThemedColors().text.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.headline2
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Text(
            text = stringResource(id = messageRes),
            modifier = Modifier.fillMaxWidth(),
            color = ThemeHost.currentThemedColors().text.primary,
            textAlign = TextAlign.Center,
            style = TextStyles.subtitle2
        )
        Spacer(
            modifier = Modifier.height(32.dp)
        )
        // Button labels come from fixed resources, unlike the title and message, which the caller
        // supplies.
        if (showRestore) {
            PrimaryButton(
                text = stringResource(id = R.string.mt4_not_supported_button_change_account),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize2.LARGE,
                type = ButtonType3.PRIMARY,
                onClick = onChangeAccount
            )
            // Only the restore branch needs this 8 dp gap between its two buttons.
            Spacer(modifier = Modifier.height(8.dp))
            PrimaryButton(
                text = stringResource(id = R.string.mt4_not_supported_button_restore),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize2.SMALL,
                type = ButtonType3.TERTIARY,
                onClick = onRestore
            )
        } else {
            PrimaryButton(
                text = stringResource(id = R.string.mt4_not_supported_button_open_account),
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize2.LARGE,
                type = ButtonType3.PRIMARY,
                onClick = onOpenAccount
            )
        }
    }
}
