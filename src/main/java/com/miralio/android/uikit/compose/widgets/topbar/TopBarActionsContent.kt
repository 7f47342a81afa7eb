/*
 * Renders three sample top-bar action icons (x, plus and trash), each with an empty click handler.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R

internal object TopBarActionsContent {
    @Composable
    fun RowScope.render() {
        TopBarIcon(
            icon = R.drawable.uikit_icon_x
        ) {}
        TopBarIcon(
            icon = R.drawable.uikit_icon_plus
        ) {}
        TopBarIcon(
            icon = R.drawable.uikit_icon_trash
        ) {}
    }
}
