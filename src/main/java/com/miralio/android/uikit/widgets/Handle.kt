/*
 * Compose drag handle: a fixed 36×4 dp bar with 4 dp rounded corners, plus a 24 dp tall row that
 * centers one handle.
 */
package com.miralio.android.uikit.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors

@Composable
fun Handle(modifier: Modifier = Modifier) {
    Box(
        Modifier
            .size(width = 36.dp, height = 4.dp)
            .background(Colors.other.dividerLight, RoundedCornerShape(4.dp))
            .then(modifier)
    )
}

@Composable
fun HandleRow(modifier: Modifier = Modifier) {
    Box(Modifier.height(24.dp).then(modifier), contentAlignment = Alignment.Center) {
        // The row's modifier goes to the outer box; the inner handle always uses its default
        // modifier.
        Handle()
    }
}
