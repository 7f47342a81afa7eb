/*
 * Holds the profile tab's refresh flag, hidden-content flag and content list as renderer state,
 * and renders it by passing itself to NestedScrollSheet.
 */
package app.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.VerticalList
import ui.checkable.ComposableRenderer

data class TabProfileScreen(
    val isRefreshing: Boolean,
    val isSensitiveContentHidden: Boolean,
    val contentList: VerticalList,
) : ComposableRenderer {

    @Composable
    override fun Content(onAction: (Action) -> Unit, modifier: Modifier) {
        NestedScrollSheet(state = this, onAction = onAction)
    }
}
