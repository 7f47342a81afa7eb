/*
 * Renders a fixed showcase of three Badge variants stacked vertically. The first two are text
 * badges that differ only in whether the indicator is hidden or shown, and the last is an icon
 * badge. All three get the same pair of theme colors, so only the model changes from row to row.
 */
package com.miralio.android.uikit.compose.widgets.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.widgets.badge.BadgeModel

internal object BadgeSamplesContent {

    @Composable
    internal fun renderContent() {
        // The Column gets a bare Modifier, so it wraps its content, keeps children start-aligned
        // and puts 8 dp between each badge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Both colors follow the model as positional arguments, so their order must match
            // Badge's parameter order.
            Badge(
                BadgeModel.Text("Text", indicator = BadgeModel.Text.Indicator.Hidden),
                Colors.miralio.main,
                Colors.miralio.contrast,
            )
            Badge(
                BadgeModel.Text("Text", indicator = BadgeModel.Text.Indicator.Shown),
                Colors.miralio.main,
                Colors.miralio.contrast,
            )
            Badge(
                BadgeModel.Icon(R.drawable.uikit_icon_alert_octagon),
                Colors.miralio.main,
                Colors.miralio.contrast,
            )
        }
    }
}
