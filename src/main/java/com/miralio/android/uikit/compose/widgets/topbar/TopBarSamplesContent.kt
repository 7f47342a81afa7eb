/*
 * Stacks three top bar samples on a paper background, 8 dp apart and aligned to the start: a bare
 * title, a title with trailing content, and a longer title with trailing content, action icons and
 * a divider.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

internal object TopBarSamplesContent {
    @Composable
    fun render() {
        Column(
            modifier = Modifier
                .background(Colors.background.paper),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = "Lorem ipsum"
            )
            TopBar(
                title = "Lorem ipsum",
                trailingContent = { TopBarSimplePreview.render() }
            )
            TopBar(
                title = "Lorem ipsum dolce gabana",
                trailingContent = { TopBarAltPreview.render() },
                actionsContent = { with(TopBarActionsContent) { render() } },
                showDivider = true,
            )
        }
    }
}
