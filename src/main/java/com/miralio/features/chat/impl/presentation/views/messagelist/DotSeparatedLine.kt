/*
 * Places two composable slots in one row with a bullet between them, drawn as secondary caption
 * text.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography

@Composable
internal inline fun DotSeparatedLine(
    beforeDotContent: @Composable () -> Unit,
    afterDotContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment lines up slots of different heights at their top edges.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        beforeDotContent()

        // The spaces around the bullet give the gap, so the slots need no padding.
        Text(
            text = " \u2022 ",
            color = Colors.text.secondary,
            style = NessyTypography.caption1,
        )

        afterDotContent()
    }
}
