/*
 * Renders the accounts heading through AddAccountButton, with the localized accounts label styled
 * as headline1.
 */
package dorrotix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.TextStyles
import com.miralio.android.pa.R
import components.AddAccountButton
import resources.getString
import text.TextWithStyle
import ui.checkable.ComposableRenderer

data object AccountsTitle : ComposableRenderer {

    @Composable
    override fun Render(onAction: (Action) -> Unit, modifier: Modifier) {
        // onAction and modifier pass unchanged to the button, so its actions reach the caller's
        // handler.
        AddAccountButton(onAction, TextWithStyle(getString(R.string.private_area_label_accounts), TextStyles.headline1), modifier)
    }
}
