/*
 * Describes the account-details main screen as immutable data made of a top bar, tabs and pages.
 * Content passes the whole model to SupportUtils.ContentScaffold, along with the caller's action
 * callback and modifier.
 */
package account.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.codec.SupportUtils
import app.config5.UiSupport
import app.theme5.Labeled
import topbar.TopBarModel
import app.ui.tabs2.TabsModel
import ui.checkable.ComposableRenderer

data class AccountDetailsMainScreenModel(
    val topBar: TopBarModel,
    val tabs: TabsModel,
    val pages: PagesModel
) : ComposableRenderer {
    @Composable
    override fun Content(
        onAction: (UiAction) -> Unit,
        modifier: Modifier
    ) {
        SupportUtils.ContentScaffold(
            state = this,
            onAction = onAction,
            modifier = modifier,
        )
    }

    companion object {
        /**
         * Empty state with an empty-label top bar, no tabs, no pages and page index 0 selected.
         */
        val DEFAULT = AccountDetailsMainScreenModel(
            topBar = UiSupport.createDialogModel(Labeled.empty),
            tabs = TabsModel(emptyList()),
            pages = PagesModel(emptyList(), 0)
        )
    }
}
