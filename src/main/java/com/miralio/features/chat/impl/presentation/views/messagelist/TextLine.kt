/*
 * Draws one centered caption line in the secondary text colour across the full available width.
 * Any modifier the caller passes is applied first, and fillMaxWidth is chained after it.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.miralio.android.uikit.compose.theme.Colors
import com.miralio.android.uikit.compose.theme.typography.NessyTypography

@Composable
public fun TextLine(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = Colors.text.secondary,
        style = NessyTypography.caption1,
        textAlign = TextAlign.Center
    )
}
