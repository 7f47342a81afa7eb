/*
 * Renders a one-line top bar title in a Row with 12 dp horizontal and 6 dp vertical padding,
 * optionally preceded by a DotBadge 8 dp from the text.
 */
package com.miralio.android.uikit.compose.widgets.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography
import com.miralio.android.uikit.compose.widgets.badge.DotBadge

@Composable
fun TopBarTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.text.primary,
    showDot: Boolean = false
) {
    // The caller's modifier is chained after the built-in padding, so anything it adds, such as a
    // background or size, applies inside that padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showDot) {
            DotBadge()
        }
        // With weight 1, the text takes the width left after the dot and gap, so a long title ends
        // in an ellipsis.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NessyTypography.h2
        )
    }
}
