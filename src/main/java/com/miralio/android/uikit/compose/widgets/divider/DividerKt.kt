/*
 * Draws dividers as a plain Box filled with a style's color and sized on one axis by the
 * thickness. The horizontal helpers force full width and fix the style, while the vertical helper
 * leaves length to the caller. Each helper delegates to the four-argument Divider, which resolves
 * the color and the orientation.
 */
package com.miralio.android.uikit.compose.widgets.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.miralio.android.uikit.widgets.divider.DividerOrientation

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: DividerThickness = DividerThickness.Default
) {
    Divider(
        style = DividerStyle.Default,
        thickness = thickness,
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun MajorDivider(
    modifier: Modifier = Modifier,
    thickness: DividerThickness = DividerThickness.Default
) {
    Divider(
        style = DividerStyle.Major,
        thickness = thickness,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * No length modifier is added, so height comes only from the caller's modifier or the parent's
 * constraints.
 */
@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    style: DividerStyle = DividerStyle.Default,
    thickness: DividerThickness = DividerThickness.Default
) {
    Divider(
        style = style,
        thickness = thickness,
        modifier = modifier,
        orientation = DividerOrientation.Vertical
    )
}

@Composable
fun Divider(
    style: DividerStyle,
    thickness: DividerThickness,
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.Horizontal,
) {
    val dividerColor = style.color()
    
    val orientationModifier = when (orientation) {
        // Thickness sets only the cross-axis size; for example, Horizontal with thickness 1 gives
        // a height of 1.dp and leaves width to the modifier.
        DividerOrientation.Horizontal -> Modifier.height(thickness.dp)
        DividerOrientation.Vertical -> Modifier.width(thickness.dp)
    }
    
    // The caller's modifier runs before size and background, so any padding it carries stays
    // outside the colored area.
    Box(
        modifier = modifier
            .then(orientationModifier)
            .background(dividerColor)
    )
}
