/*
 * Draws a Material circular progress indicator that recomputes its stroke width from its own
 * measured size, so the ring keeps the same relative thickness at any size.
 */
package com.miralio.android.uikit.compose.widgets.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import kotlin.math.min

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    color: Color = Colors.other.contrast
) {
    val scale = LocalDensity.current.density
    // Starts at 1dp until the first size callback; writing it causes recomposition with the new
    // stroke.
    val width = remember { mutableStateOf(1.dp) }
    CircularProgressIndicator(
        // Stroke width keeps a 2dp-per-24dp ratio to the indicator's smaller side
        modifier = modifier.onSizeChanged {
            val minSize = min(it.width, it.height)
            // Pixels divided by density give dp: a 96px side at density 2 is 48dp, so the stroke
            // becomes 4dp.
            width.value = ((minSize / scale) / 24 * 2).dp
        },
        color = color,
        strokeWidth = width.value
    )
}
