/*
 * Draws a fixed 8 dp circle filled with the theme's error color, for use as a small marker that
 * takes no content.
 */
package com.miralio.android.uikit.compose.widgets.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

@Composable
fun DotBadge(modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the size and background, so a larger size from the
    // caller cannot enlarge the dot, and any padding falls inside the filled circle rather than
    // around it.
    Box(
        modifier = Modifier
            .size(8.dp)
            .background(
                color = Colors.error.main,
                shape = CircleShape,
            )
            .then(modifier),
    )
}
