/*
 * Holds account-type badges as MenuItems and renders in Compose by passing itself, the modifier
 * and the click callback to AppUtils.renderItems.
 */
package accounttype

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lists.MenuItems
import passcode2.ClickAction
import ui.checkable.ComposableRenderer
import unnamed.AppUtils

data class AccountTypeValueModel(val badges: MenuItems) : ComposableRenderer {
    @Composable
    override fun Content(
        onAction: (ClickAction) -> Unit,
        modifier: Modifier
    ) {
        AppUtils.renderItems(this, modifier, onAction)
    }
}
