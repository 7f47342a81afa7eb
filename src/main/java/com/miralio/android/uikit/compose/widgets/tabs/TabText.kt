/*
 * Lays out a tab label in a row, colored by selection, followed by optional trailing content.
 */
package com.miralio.android.uikit.compose.widgets.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography

@Composable
fun TabText(selected: Boolean, text: String, content: (@Composable () -> Unit)? = null) {
    // Items sit 4 dp apart and are top-aligned, so taller trailing content grows downward from the
    // label's top.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        val textColor = if (selected) Colors.text.primary else Colors.text.secondary

        Text(text = text, color = textColor, style = NessyTypography.ui2)

        // Null content adds nothing, leaving the label on its own.
        content?.invoke()
    }
}
